/*
 * Lists every country name with its dialing code in a RecyclerView. onCreateMethodContent sets up
 * the full-screen layout and ads, stores the RecyclerView in rv and starts GetData. GetData builds
 * the Pais list off the main thread in doInBackground, then attaches an RVAdapterPaises and a
 * LinearLayoutManager to rv in onPostExecute on the main thread. Back and the back button both
 * lead to MenuActivity, and this screen finishes itself.
 */
package com.garravel.phone.ubication.land.instant;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.garravel.phone.ubication.land.instant.Utils.RVAdapterPaises;
import com.garravel.phone.ubication.land.instant.Utils.data;

import java.util.ArrayList;

public class CountryCodes extends Activity {

    private ImageView bt_back;

    protected void onCreateMethodContent() {

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_country_codes);

        // Same alternating interstitial flag as the other screens: requested here only if the
        // previous screen skipped it.
        if(MainActivity.tocapubli) {
            showInterstitial(this);
            MainActivity.tocapubli = false;
        } else MainActivity.tocapubli = true;

        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        bt_back = (ImageView) findViewById(R.id.back);
        bt_back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onBackPressedMethodContent();
            }
        });

        // rv must be assigned before the task is executed below, because onPostExecute reads it.
        rv = (RecyclerView) findViewById(R.id.view5);

        GetData myhttpclient = new GetData();
        myhttpclient.execute();
    }

    protected void onBackPressedMethodContent() {
        startActivity(new Intent(CountryCodes.this, MenuActivity.class));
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

    RecyclerView rv;

    ProgressDialog pDialog;

    public class GetData extends AsyncTask<Void, Void, Void> {

        /**
         * Filled in doInBackground and read in onPostExecute. AsyncTask runs onPostExecute only
         * after doInBackground returns, so the list is complete when it is handed to the adapter.
         */
        private ArrayList<Pais> pa;

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected Void doInBackground(Void... arg0) {
            pa = new ArrayList<Pais>();
            // The two arrays are parallel: index i pairs a name with its code. The loop length
            // comes from countryNames, so countryAreaCodes needs at least as many entries. A code
            // of 44 at index i becomes the label "+44".
            for(int i=0;i < data.countryNames.length; i++){
                pa.add(new Pais("+" + data.countryAreaCodes[i], data.countryNames[i]));
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // onPostExecute runs on the main thread, which is why the adapter and layout manager
            // are attached here and not in doInBackground.
            RVAdapterPaises ad = new RVAdapterPaises(pa, CountryCodes.this);
            rv.setAdapter(ad);

            LinearLayoutManager llm = new LinearLayoutManager(CountryCodes.this);

            rv.setLayoutManager(llm);
            super.onPostExecute(result);
        }

    }

    private void showInterstitial(Context c){
        // Create the InterstitialAd and set the adUnitId.
        final InterstitialAd mInterstitialAd = new InterstitialAd(c);
        mInterstitialAd.setAdUnitId(getResources().getString(com.garravel.phone.ubication.land.R.string.interstitial_id));
        AdRequest interstitialRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(interstitialRequest);

        // Set an AdListener that listens to the loaded event.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Showing from the load callback means the ad appears whenever loading completes,
                // and a failed load shows nothing.
                mInterstitialAd.show();
            }
        });
    }

}
