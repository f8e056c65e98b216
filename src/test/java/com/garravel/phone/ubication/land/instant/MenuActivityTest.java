/*
 * Checks the menu's navigation and its fine-location gate. With fine location granted, each
 * button's start is read straight away; without it, the two map buttons each make a request. The
 * results are then delivered by hand, and the request code alone decides which screen opens,
 * whatever order the results come in.
 */
package com.garravel.phone.ubication.land.instant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class MenuActivityTest {

    /**
     * Clicks the button and returns the class of the activity it started, consuming that intent so
     * the next call sees only its own start.
     */
    private static String opened(MenuActivity menu, int button) {
        menu.findViewById(button).performClick();
        return shadowOf(menu).getNextStartedActivity().getComponent().getClassName();
    }

    /** Job 5: with fine location each button reaches its screen; back opens the GPS screen. */
    @Test
    public void eachButtonReachesItsScreen() {
        // Only fine location is granted, which is enough for both map buttons to open directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();

        assertEquals(MiLocalizacion.class.getName(), opened(menu, R.id.iv_milocalizacion));
        assertEquals(PhoneLocalizacion.class.getName(), opened(menu, R.id.iv_numberLocation));
        assertEquals(CountryCodes.class.getName(), opened(menu, R.id.iv_countrycodes));
        assertEquals(CheckPermission.class.getName(), opened(menu, R.id.iv_back));
    }

    /** Job 5: without fine location the map buttons ask for it, and only a grant goes on. */
    @Test
    public void mapButtonsAskForFineLocationFirst() {
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(menu);
        String[] fine = {Manifest.permission.ACCESS_FINE_LOCATION};
        int[] granted = {PackageManager.PERMISSION_GRANTED};

        // Each map button makes its own request, with its own request code; the codes are kept so
        // results can be routed back to them below.
        menu.findViewById(R.id.iv_milocalizacion).performClick();
        ShadowActivity.PermissionsRequest mine = shadow.getLastRequestedPermission();
        menu.findViewById(R.id.iv_numberLocation).performClick();
        ShadowActivity.PermissionsRequest number = shadow.getLastRequestedPermission();
        assertEquals(fine[0], number.requestedPermissions[0]);
        shadow.clearNextStartedActivities();

        // A denial under the first button's code starts nothing.
        menu.onRequestPermissionsResult(mine.requestCode, fine, new int[]{PackageManager.PERMISSION_DENIED});
        assertNull(shadow.getNextStartedActivity());
        // A grant under the number button's code opens PhoneLocalizacion, even though the other
        // request is still unanswered. A later grant under the first code still opens
        // MiLocalizacion.
        menu.onRequestPermissionsResult(number.requestCode, fine, granted);
        assertEquals(PhoneLocalizacion.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        menu.onRequestPermissionsResult(mine.requestCode, fine, granted);
        assertEquals(MiLocalizacion.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
    }
}
