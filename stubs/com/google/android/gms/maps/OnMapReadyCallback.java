// Stand-in for Google Maps' callback (no Play services here): MapFragment hands it the map.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
