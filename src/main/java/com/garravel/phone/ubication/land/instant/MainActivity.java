/*
 * Entry screen: it shows the banner, decides whether the first interstitial is requested at
 * launch, and checks location permission before moving to CheckPermission. A tap on the start
 * button goes through MainActivityPermissionsDispatcher, which calls doNext at once if the
 * permission is held or else requests it. The system's answer comes back in
 * onRequestPermissionsResult. This screen owns the static tocapubli flag that the other screens
 * read and flip.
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

import butterknife.ButterKnife;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.common.wrappers.InstantApps;

public class MainActivity extends Activity {

    ImageView bt_start;
    /**
     * Shared by all screens: true means the next screen to open requests an interstitial.
     */
    static boolean tocapubli;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);

        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_main);

        ButterKnife.bind(this);

        // An instant app requests the interstitial right away and clears the flag, so
        // CheckPermission skips one. An installed app skips it here, so CheckPermission requests
        // it.
        if (InstantApps.isInstantApp(this)) {
            showInterstitial(this);
            tocapubli = false;
        } else {
            tocapubli = true;
        }

        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        bt_start = (ImageView) findViewById(R.id.iv_start);
        bt_start.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                MainActivityPermissionsDispatcher.doNextWithPermissionCheck(MainActivity.this);
            }
        });
    }

    /**
     * Called by the dispatcher only when location permission is already held or has just been
     * granted.
     */
    public void doNext() {
        startActivity(new Intent(MainActivity.this, CheckPermission.class));
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The dispatcher checks the request code and moves on to doNext only when the permissions
        // were granted. A denial leaves the user on this screen.
        MainActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back never closes the activity directly. Leaving goes through
        // the dialog's positive button, which finishes the activity.
        showInterstitial(this);
        ExitDialog.showExitDialog(this);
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
