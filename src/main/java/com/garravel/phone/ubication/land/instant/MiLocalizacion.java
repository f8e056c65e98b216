/*
 * Shows a full-screen map centred and marked on the device's last known position. onCreate only
 * delegates to onCreateMethodContent, which prepares the window, flips the shared
 * MainActivity.tocapubli flag so that every other screen opening asks for an interstitial, loads
 * the banner and requests the map. The camera and marker are set later in onMapReady, once the map
 * fragment calls back. Both the back key and back(View) open MenuActivity and close this screen.
 */
package com.garravel.phone.ubication.land.instant;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

/**
 * Screen that centres the map on the device's last known position.
 */
public class MiLocalizacion extends Activity implements OnMapReadyCallback {

    MapFragment mapFragment;

    /**
     * Null until onMapReady runs; the test reads it directly.
     */
    GoogleMap mapeado;

    /**
     * Set only when a last known position is found, and null otherwise.
     */
    MarkerOptions marker;

    protected void onCreateMethodContent() {
        // The feature request must come before setContentView, because Android throws once content
        // has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_localizacion_actual);

        ButterKnife.bind(this);

        // The flag is static and shared between screens, so each creation here flips it: true
        // shows an ad and clears it, false sets it for the next screen.
        if (MainActivity.tocapubli) {
            showInterstitial(this);
            MainActivity.tocapubli = false;
        } else {
            MainActivity.tocapubli = true;
        }

        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        mapFragment = (MapFragment) getFragmentManager().findFragmentById(R.id.mapa);
        // The callback to onMapReady comes later on the main thread, not inside this call.
        mapFragment.getMapAsync(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onCreateMethodContent();
    }

    @Override
    public void onBackPressed() {
        // back ignores its view argument, so null is enough here.
        back(null);
    }

    public void back(View v) {
        startActivity(new Intent(MiLocalizacion.this, MenuActivity.class));
        // Finishing keeps this screen from staying on the stack beneath the menu.
        finish();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mapeado = googleMap;

        // If neither fine nor coarse location is granted, the map stays plain, with no location
        // layer, camera move or marker; setMyLocationEnabled would throw a SecurityException
        // without one of them.
        if (ActivityCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        googleMap.setMyLocationEnabled(true);

        LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // GPS is tried first and the network provider only when it has no fix; both can be null,
        // for example when no fix has ever been made.
        Location location = lm.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (location == null) {
            location = lm.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }
        if (location == null) {
            Toast.makeText(this, "Location not available", Toast.LENGTH_SHORT).show();
            return;
        }

        LatLng posicion = new LatLng(location.getLatitude(), location.getLongitude());
        // Zoom 13 is applied at once, with no animation.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(posicion, 13f));
        marker = new MarkerOptions().position(posicion).title("Maps");
        googleMap.addMarker(marker);
    }

    /**
     * The ad shows as soon as onAdLoaded fires, over whatever is on screen then; if loading fails,
     * nothing is shown.
     */
    private void showInterstitial(Context context) {
        final InterstitialAd mInterstitialAd = new InterstitialAd(context);
        mInterstitialAd.setAdUnitId(getResources().getString(com.garravel.phone.ubication.land.R.string.interstitial_id));

        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);

        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                mInterstitialAd.show();
            }
        });
    }

}
