/*
 * Shows whether the GPS location provider is on, lets the user open the system location settings
 * to turn it on, and moves on to MenuActivity or back to MainActivity. onCreate runs
 * onCreateMethodContent, which builds the full-screen layout, wires the three buttons and calls
 * checkGPS once. onActivityResult calls checkGPS again when the user comes back from the settings
 * screen. The static MainActivity.tocapubli flag is shared with the other screens, so an
 * interstitial is requested on every other screen opened.
 */
package com.garravel.phone.ubication.land.instant;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class CheckPermission extends Activity {

    private ImageView bt_back, bt_check, bt_next, gps_enabled;

    protected void onCreateMethodContent() {

        // Both window changes must come before setContentView, because Android rejects
        // requestWindowFeature once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_gps);

        // Flips the shared flag each time a screen is created. When it is true the interstitial is
        // requested now and the next screen skips it, so ads alternate from screen to screen.
        if (MainActivity.tocapubli) {
            showInterstitial(this);
            MainActivity.tocapubli = false;
        } else MainActivity.tocapubli = true;

        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        gps_enabled = (ImageView) findViewById(R.id.gpsenabled);

        bt_back = (ImageView) findViewById(R.id.iv_back);
        bt_back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onBackPressedMethodContent();
            }
        });

        bt_check = (ImageView) findViewById(R.id.iv_checkit);
        bt_check.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                activaGPS();
            }
        });

        bt_next = (ImageView) findViewById(R.id.iv_next);
        bt_next.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                startActivity(new Intent(CheckPermission.this, MenuActivity.class));
                // Finishing here keeps a single screen on the stack, so back navigation is handled
                // explicitly by onBackPressedMethodContent and not by the system stack.
                finish();
            }
        });

        // Must run after the three findViewById calls above, because checkGPS changes the image
        // and visibility of those views.
        checkGPS();
    }

    /**
     * Back always leads to MainActivity, whichever screen came before, since each screen finishes
     * itself when it leaves.
     */
    protected void onBackPressedMethodContent() {
        startActivity(new Intent(CheckPermission.this, MainActivity.class));
        finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onCreateMethodContent();
    }

    @Override
    public void onBackPressed() {
        onBackPressedMethodContent();
    }

    /**
     * The check button shows only while GPS is off; the next button shows in both cases.
     */
    void checkGPS() {
        LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // This local boolean shadows the ImageView field of the same name, so the lines below
        // reach the field through this.
        boolean gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (gps_enabled) {
            this.gps_enabled.setImageResource(R.mipmap.gps_on);
            bt_check.setVisibility(View.GONE);
            bt_next.setVisibility(View.VISIBLE);
        } else {
            this.gps_enabled.setImageResource(R.mipmap.gps_off);
            bt_check.setVisibility(View.VISIBLE);
            bt_next.setVisibility(View.VISIBLE);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Re-reads the provider state on any result, including the return from the settings screen
        // that activaGPS opened with request code 45.
        checkGPS();
    }

    void activaGPS() {

        try {
            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            // If no activity handles the settings action, the exception is caught and only
            // printed, and the screen stays as it was.
            startActivityForResult(intent, 45);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showInterstitial(Context c) {
        // Create the InterstitialAd and set the adUnitId.
        final InterstitialAd mInterstitialAd = new InterstitialAd(c);

        mInterstitialAd.setAdUnitId(getResources().getString(com.garravel.phone.ubication.land.R.string.interstitial_id));
        AdRequest interstitialRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(interstitialRequest);
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // The ad is shown as soon as loading finishes, whatever the user is doing by then.
                // A load that fails shows nothing.
                mInterstitialAd.show();
            }
        });
    }


}
