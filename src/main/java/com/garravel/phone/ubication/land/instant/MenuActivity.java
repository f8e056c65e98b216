/*
 * Main menu: the my-location and number-location buttons each go through
 * MenuActivityPermissionsDispatcher, which opens MiLocalizacion or PhoneLocalizacion once fine
 * location permission is held. The country-codes button opens CountryCodes directly. Like the
 * other screens, it builds a full-screen layout, loads a banner and flips the shared interstitial
 * flag. It also finishes itself on every move, so back leads to CheckPermission explicitly.
 */
package com.garravel.phone.ubication.land.instant;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MenuActivity extends Activity {

    private ImageView bt_myPhoneLocation, bt_numberLocacion, bt_countryCodes, back;

    protected void onCreateMethodContent() {

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_menu);

        if(MainActivity.tocapubli) {
            showInterstitial(this);
            MainActivity.tocapubli = false;
        } else MainActivity.tocapubli = true;

        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        bt_myPhoneLocation = (ImageView) findViewById(R.id.iv_milocalizacion);
        bt_myPhoneLocation.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // If the permission is missing, the system prompt appears first. The move then
                // happens later in onRequestPermissionsResult, or not at all if the user denies
                // it.
                MenuActivityPermissionsDispatcher.doMiLocalizacionWithPermissionCheck(MenuActivity.this);
            }
        });

        bt_numberLocacion = (ImageView) findViewById(R.id.iv_numberLocation);
        bt_numberLocacion.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                MenuActivityPermissionsDispatcher.doPhoneLocalizacionWithPermissionCheck(MenuActivity.this);
            }
        });

        bt_countryCodes = (ImageView) findViewById(R.id.iv_countrycodes);
        bt_countryCodes.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Country codes need no permission, so this screen starts directly.
                startActivity(new Intent(MenuActivity.this, CountryCodes.class));
                finish();
            }
        });

        back = (ImageView) findViewById(R.id.iv_back);
        back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onBackPressedMethodContent();
            }
        });
    }

    protected void onBackPressedMethodContent() {
        // Back returns to the GPS check screen, not to MainActivity.
        startActivity(new Intent(MenuActivity.this, CheckPermission.class));
        finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onCreateMethodContent();
    }

    /**
     * Called by the dispatcher when the permission is already held, or after a grant under request
     * code 1.
     */
    public void doMiLocalizacion() {
        startActivity(new Intent(MenuActivity.this, MiLocalizacion.class));
        finish();
    }

    /**
     * Called the same way for request code 2.
     */
    public void doPhoneLocalizacion() {
        startActivity(new Intent(MenuActivity.this, PhoneLocalizacion.class));
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The request code tells the dispatcher which of the two screens to open once the
        // permission is granted.
        MenuActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public void onBackPressed() {
        onBackPressedMethodContent();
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
                mInterstitialAd.show();
            }
        });
    }


}
