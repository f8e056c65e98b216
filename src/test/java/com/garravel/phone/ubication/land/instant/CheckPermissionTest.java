/*
 * Checks the GPS-check screen in both provider states, using Robolectric's shadow location
 * manager. Each test sets whether the GPS provider is enabled before building CheckPermission,
 * then reads which icon the screen chose and which activity its buttons start. The second test
 * also turns GPS on while the settings screen is "open" and delivers a result, to show that the
 * screen reads the provider again when it comes back.
 */
package com.garravel.phone.ubication.land.instant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.location.LocationManager;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLocationManager;

@RunWith(RobolectricTestRunner.class)
public class CheckPermissionTest {

    /**
     * The application's location service is shadowed here, so provider changes made in a test are
     * what the screen sees. JUnit builds a new instance of this class for each test.
     */
    private final ShadowLocationManager gps = shadowOf((LocationManager)
            RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE));

    /**
     * Returns the resource id the gpsenabled image was inflated from, so it can be compared
     * against R.mipmap ids.
     */
    private static int icon(Activity activity) {
        ImageView view = activity.findViewById(R.id.gpsenabled);
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each call sees only the next start
     * that has not been read yet.
     */
    private static String next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /** Job 4: GPS on shows gps_on, hides the check button; next opens the menu, back the main. */
    @Test
    public void gpsOnLetsTheUserGoOn() {
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        CheckPermission screen = Robolectric.buildActivity(CheckPermission.class).setup().get();

        assertEquals(R.mipmap.gps_on, icon(screen));
        assertEquals(View.GONE, screen.findViewById(R.id.iv_checkit).getVisibility());

        screen.findViewById(R.id.iv_next).performClick();
        assertEquals(MenuActivity.class.getName(), next(screen));
        assertTrue(screen.isFinishing());

        // Because next already consumed the menu intent, this read sees only the start caused by
        // the back click.
        screen.findViewById(R.id.iv_back).performClick();
        assertEquals(MainActivity.class.getName(), next(screen));
    }

    /** Job 4: GPS off shows the check button, which opens the location settings; coming back re-reads. */
    @Test
    public void gpsOffOffersTheLocationSettingsAndRereadsOnReturn() {
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        CheckPermission screen = Robolectric.buildActivity(CheckPermission.class).setup().get();

        assertEquals(R.mipmap.gps_off, icon(screen));
        View check = screen.findViewById(R.id.iv_checkit);
        assertEquals(View.VISIBLE, check.getVisibility());

        // The check button starts the settings activity for a result; the action string is
        // compared as it stands.
        check.performClick();
        ShadowActivity.IntentForResult settings = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals("android.settings.LOCATION_SOURCE_SETTINGS", settings.intent.getAction());

        // GPS is enabled before the result arrives, so re-reading the provider on return flips the
        // icon to gps_on. RESULT_CANCELED shows that the result code itself does not matter.
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(screen).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        assertEquals(R.mipmap.gps_on, icon(screen));
        assertEquals(View.GONE, check.getVisibility());
    }
}
