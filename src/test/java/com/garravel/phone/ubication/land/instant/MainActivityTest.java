/*
 * Covers the entry screen: launch, the start button's permission flow, the exit dialog with its
 * countdown, and the shared interstitial flag. Permission tests either grant both location
 * permissions up front or feed onRequestPermissionsResult by hand with mixed, empty and full
 * grants. The dialog test polls in real time, recording each distinct label on the positive
 * button. The last test builds four screens in turn and checks that the static tocapubli flag
 * flips after each one.
 */
package com.garravel.phone.ubication.land.instant;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.Button;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Coarse comes before fine, because assertArrayEquals compares the requested array in order.
     */
    private static final String[] LOCATION = {
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};

    /**
     * Draining the main looper after each test leaves no posted work, such as dialog or countdown
     * steps, queued when the test ends.
     */
    @After
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Job 1: the launcher intent opens the main screen with its start button. */
    @Test
    public void launcherIntentOpensMainScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The launcher activity is resolved from the manifest rather than named, so this fails if
        // the launcher entry points to any screen other than MainActivity.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull(launch);
        Class<? extends Activity> type =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity main = Robolectric.buildActivity(type, launch).setup().get();

        assertTrue(main instanceof MainActivity);
        assertNotNull(main.findViewById(R.id.iv_start));
        assertNotNull(main.findViewById(R.id.adView));
    }

    /** Job 2: with both location permissions, start opens the GPS screen and main finishes. */
    @Test
    public void startWithLocationGrantedOpensGpsScreen() {
        // Permissions are granted before the screen is built, so the click finds them already held
        // and does not request them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LOCATION);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        main.findViewById(R.id.iv_start).performClick();

        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(CheckPermission.class.getName(), next.getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    /** Job 2: without them, both are requested; only a granted result goes on. */
    @Test
    public void startWithoutLocationRequestsItAndGoesOnOnlyWhenGranted() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(main);

        main.findViewById(R.id.iv_start).performClick();

        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        assertArrayEquals(LOCATION, request.requestedPermissions);
        // Clearing here means the null check below sees only starts caused by the two results.
        shadow.clearNextStartedActivities();

        // One denial out of two, and then empty arrays (what Android delivers when a request is
        // interrupted), must both leave the screen in place.
        main.onRequestPermissionsResult(request.requestCode, LOCATION,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        main.onRequestPermissionsResult(request.requestCode, new String[0], new int[0]);
        assertNull(shadow.getNextStartedActivity());
        assertFalse(main.isFinishing());

        main.onRequestPermissionsResult(request.requestCode, LOCATION,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertEquals(CheckPermission.class.getName(),
                shadow.getNextStartedActivity().getComponent().getClassName());
    }

    /** Job 3: back asks before leaving; Yes is held back by a countdown, then finishes. */
    @Test
    public void backShowsExitDialogWhoseYesCountsDownThenFinishes() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Do you really want to exit?", shadowOf(dialog).getMessage().toString());
        Button yes = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        assertFalse(yes.isEnabled());

        // The loop sleeps 50 ms and idles the main looper each round, until the label reads the
        // platform "yes" string or 8 seconds pass. Only label changes are recorded, and every
        // label before the last must leave the button disabled, so the expected sequence is 3...,
        // 2..., 1..., then yes.
        String done = main.getString(android.R.string.yes);
        List<String> seen = new ArrayList<>();
        long deadline = System.currentTimeMillis() + 8000;
        while (!done.contentEquals(yes.getText()) && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            String text = yes.getText().toString();
            if (seen.isEmpty() || !seen.get(seen.size() - 1).equals(text)) {
                seen.add(text);
                if (!text.equals(done)) {
                    assertFalse(yes.isEnabled());
                }
            }
        }
        assertEquals(Arrays.asList("3...", "2...", "1...", done), seen);
        assertTrue(yes.isEnabled());

        // Idling after the click lets the dialog's handler run before the finishing check.
        yes.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.isFinishing());
    }

    /** Job 3: No only closes the dialog. */
    @Test
    public void exitDialogNoKeepsTheAppRunning() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());
    }

    /** Job 9: each screen opened flips the flag, so every other screen asks for an interstitial. */
    @Test
    public void screensOpenedInTurnAlternateTheInterstitial() {
        // tocapubli is static, so its value carries from each screen to the next. The expected
        // alternation holds only if each of the four screens flips it exactly once on creation, as
        // MiLocalizacion does, and only in this building order.
        Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(MainActivity.tocapubli);
        Robolectric.buildActivity(CheckPermission.class).setup();
        assertFalse(MainActivity.tocapubli);
        Robolectric.buildActivity(MenuActivity.class).setup();
        assertTrue(MainActivity.tocapubli);
        Robolectric.buildActivity(CountryCodes.class).setup();
        assertFalse(MainActivity.tocapubli);
    }
}
