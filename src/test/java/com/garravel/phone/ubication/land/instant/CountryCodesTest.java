/*
 * Checks that the country codes screen shows one row per entry of data's table, in table order,
 * with "+code" and the name. The list is filled through an AsyncTask, so the test holds background
 * work on a paused executor and then runs it and the main looper before reading the adapter. Rows
 * are checked by forcing a layout at a fixed size, which binds the row at the requested position.
 */
package com.garravel.phone.ubication.land.instant;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.garravel.phone.ubication.land.instant.Utils.data;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class CountryCodesTest {

    /**
     * RecyclerView binds rows only during layout, so the list is scrolled, then measured and laid
     * out at 1080x1920; without that, findViewHolderForAdapterPosition would return null.
     */
    private static void assertRow(RecyclerView list, int position, String code, String name) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        assertEquals(code, ((TextView) row.findViewById(R.id.tvprefijo)).getText().toString());
        assertEquals(name, ((TextView) row.findViewById(R.id.tvnombrepa)).getText().toString());
    }

    /** Job 6: a row per country, "+code" beside its name, in the table's order; back opens the menu. */
    @Test
    public void listsEveryCountryWithItsCode() {
        // The paused executor keeps the task's background work from running until runAll. Idling
        // the main looper afterwards delivers its result to the UI thread.
        PausedExecutorService background = new PausedExecutorService();
        ShadowPausedAsyncTask.overrideExecutor(background);
        CountryCodes screen = Robolectric.buildActivity(CountryCodes.class).setup().get();
        background.runAll();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = screen.findViewById(R.id.view5);
        // The last index must show Zimbabwe with "+263", the final row of the table with the plus
        // added.
        int last = data.countryNames.length - 1;
        assertEquals(data.countryNames.length, list.getAdapter().getItemCount());
        assertRow(list, 0, "+93", "Afghanistan");
        assertRow(list, last, "+263", "Zimbabwe");

        screen.findViewById(R.id.back).performClick();
        assertEquals(MenuActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
