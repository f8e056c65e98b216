/*
 * Robolectric tests of the PhoneLocalizacion screen: each test opens it with a chosen SIM country,
 * fills the number field, presses search, and checks the country label, the toasts and where the
 * map camera and marker stand. The helpers idle the main looper after opening and after each
 * search, because the stub MapFragment hands over its GoogleMap through a post on that looper.
 * Fine-location permission is granted before every test, and pending looper work is drained after
 * it.
 */
package com.garravel.phone.ubication.land.instant;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class PhoneLocalizacionTest {

    @Before
    public void grantFineLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @After
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static PhoneLocalizacion open(String simCountry) {
        TelephonyManager tm = (TelephonyManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
        // The SIM country must be set before buildActivity, so that whatever setup() reads already
        // sees it.
        shadowOf(tm).setSimCountryIso(simCountry);
        PhoneLocalizacion screen = Robolectric.buildActivity(PhoneLocalizacion.class).setup().get();
        // Runs the MapFragment's posted hand-over, so the screen has its map before any assertion.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    private static void search(PhoneLocalizacion screen, String number) {
        ((EditText) screen.findViewById(R.id.etphonen)).setText(number);
        screen.findViewById(R.id.buscar).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String label(PhoneLocalizacion screen) {
        return ((TextView) screen.findViewById(R.id.tv_pais)).getText().toString();
    }

    private static void assertOn(double latitude, double longitude, LatLng point) {
        // A tolerance of 1e-9 allows for floating-point slack in the coordinates.
        assertEquals(latitude, point.latitude, 1e-9);
        assertEquals(longitude, point.longitude, 1e-9);
    }

    /** The camera stands on the point at zoom 13, and the marker with it. */
    private static void assertMapOn(PhoneLocalizacion screen, double latitude, double longitude) {
        CameraPosition camera = screen.mapeado.getCameraPosition();
        assertOn(latitude, longitude, camera.target);
        // The zoom must match 13 exactly, with zero tolerance.
        assertEquals(13f, camera.zoom, 0f);
        assertOn(latitude, longitude, screen.marker.getPosition());
    }

    /** Job 7: on open, camera and marker stand on the SIM's country. */
    @Test
    public void opensOnTheSimCountry() {
        assertMapOn(open("es"), 40.0, -4.0);
    }

    /** Job 7: empty and short numbers are refused; an international one is placed on the map. */
    @Test
    public void searchPlacesAnInternationalNumber() {
        PhoneLocalizacion screen = open("es");

        search(screen, "");
        assertEquals("Write the number", ShadowToast.getTextOfLatestToast());
        assertEquals("Spain", label(screen));

        // Too short to pass, so the screen only toasts.
        search(screen, "+44 20");
        assertEquals("Invalid number", ShadowToast.getTextOfLatestToast());

        search(screen, "+44 20 7946 0000");
        assertEquals("United Kingdom", label(screen));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.capa_datos).getVisibility());
        // Advances the main looper's clock by 500 ms, so that posted work due within that span
        // runs before the map is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertMapOn(screen, 54.0, -2.0);
    }

    /** Job 7: with no SIM, the device locale's country stands in. */
    @Test
    public void withoutSimTheDeviceCountryIsUsed() {
        // An empty SIM country leaves the test runner's default locale to decide, which these
        // tests expect to be the United States.
        PhoneLocalizacion screen = open("");

        search(screen, "");
        assertEquals("United States", label(screen));
        // Only the camera target is checked here, not the zoom or the marker.
        assertOn(38.0, -97.0, screen.mapeado.getCameraPosition().target);

        screen.findViewById(R.id.back).performClick();
        // Reads the intent that the back click started, without launching it.
        assertEquals(MenuActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
