// Stand-in for Google Maps' GoogleMap (no Play services or renderer here): it keeps the camera
// where the app moves it and the markers that it adds, and draws nothing.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {

    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2f);
    private final List<MarkerOptions> markers = new ArrayList<>();
    private boolean myLocationEnabled;

    GoogleMap() {
    }

    /**
     * No permission check, unlike Google Maps, which throws SecurityException without location
     * permission.
     */
    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public void moveCamera(CameraUpdate update) {
        camera = update.position;
    }

    public void addMarker(MarkerOptions options) {
        markers.add(options);
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }
}
