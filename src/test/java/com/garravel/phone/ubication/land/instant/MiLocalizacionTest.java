/*
 * Checks that MiLocalizacion puts its camera and marker on the last known GPS fix and that back
 * returns to the menu. The test grants fine location and sets a GPS fix before building the
 * screen. It then idles the main looper so the map callback runs, and reads the screen's
 * package-visible mapeado and marker fields directly.
 */
package com.garravel.phone.ubication.land.instant;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.maps.model.CameraPosition;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MiLocalizacionTest {

    @After
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Job 8: the map stands on the last known GPS fix at zoom 13; back opens the menu. */
    @Test
    public void centresOnTheLastKnownPosition() {
        // Fine location alone passes onMapReady's check, which needs either fine or coarse.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The fix is set on the GPS provider, which the screen tries first, so the network
        // provider is never consulted.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(41.3874);
        fix.setLongitude(2.1686);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);

        MiLocalizacion screen = Robolectric.buildActivity(MiLocalizacion.class).setup().get();
        // The map arrives through getMapAsync, so onMapReady runs only once the main looper has
        // been idled.
        shadowOf(Looper.getMainLooper()).idle();

        CameraPosition camera = screen.mapeado.getCameraPosition();
        assertEquals(41.3874, camera.target.latitude, 1e-9);
        assertEquals(2.1686, camera.target.longitude, 1e-9);
        // Zoom must be exactly 13, as onMapReady sets it with no animation.
        assertEquals(13f, camera.zoom, 0f);
        assertEquals(41.3874, screen.marker.getPosition().latitude, 1e-9);

        // The back view must start MenuActivity, the same as the back key.
        screen.findViewById(R.id.back).performClick();
        assertEquals(MenuActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
