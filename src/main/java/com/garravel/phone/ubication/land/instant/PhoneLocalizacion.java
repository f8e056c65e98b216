/*
 * Shows a full-screen map page that, given a typed phone number, puts the camera and a marker on a
 * country's coordinates from the data tables. On each creation it flips a shared flag in
 * MainActivity so an interstitial shows every other time, loads a banner and requests the map
 * asynchronously. onMapReady then centres on the SIM's country, or on the device locale's country
 * when the SIM gives none, and keeps the map in mapeado. A search through buscar resolves a
 * country name, has coordenadas write latitude and longitude, and doMapea moves the map half a
 * second later, which only takes effect once mapeado is set. Every exit path opens MenuActivity
 * and finishes this activity.
 */
package com.garravel.phone.ubication.land.instant;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.telephony.TelephonyManager;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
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
import com.garravel.phone.ubication.land.instant.Utils.data;

import java.util.Locale;

public class PhoneLocalizacion extends Activity implements OnMapReadyCallback {

    /**
     * Filled by the view binding from the view with id etphonen, so it is null until
     * ButterKnife.bind runs.
     */
    EditText phone;

    ImageView back;

    TextView pais;

    MapFragment mapFragment;

    GoogleMap mapeado;

    MarkerOptions marker;

    ImageView locator;

    LinearLayout capa_datos;

    Typeface fuente;

    /**
     * Written by coordenadas and read by the map code; both are 0.0 until a lookup runs.
     */
    double latitude,longitude;

    /**
     * Region-only locale built from the SIM country code; its English display name picks the
     * country for the first map view and for the label after a rejected search.
     */
    Locale locale;


    /**
     * Called from onCreate after super.onCreate; the window flags must be set before
     * setContentView, and setContentView must run before ButterKnife.bind, which looks the views
     * up in the inflated layout.
     */
    protected void onCreateMethodContent() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_localizarphone);

        ButterKnife.bind(this);

        // The static flag flips on each creation, so the interstitial shows on alternate visits:
        // true shows the ad and clears the flag, false only sets it for next time.
        if (MainActivity.tocapubli) {
            showInterstitial(this);
            MainActivity.tocapubli = false;
        } else {
            MainActivity.tocapubli = true;
        }

        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        back = (ImageView) findViewById(R.id.back);
        // This replaces the click listener that the view binding put on the same view during bind;
        // both paths open the menu.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                doBack();
            }
        });

        mapFragment = (MapFragment) getFragmentManager().findFragmentById(R.id.mapa);
        // The map arrives later through onMapReady; until then mapeado stays null.
        mapFragment.getMapAsync(this);

        pais = (TextView) findViewById(R.id.tv_pais);


        Typeface typeface = Typeface.createFromAsset(getAssets(), "Abel-Regular.ttf");
        // Text size scales with screen width by integer division, e.g. a 1080 px wide screen gives
        // 60 px.
        pais.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDisplayMetrics().widthPixels / 18);
        pais.setTypeface(typeface);
        // The label shows the asset font in bold.
        pais.setTypeface(typeface, Typeface.BOLD);

        locator = (ImageView) findViewById(R.id.iv_locator);
        capa_datos = (LinearLayout) findViewById(R.id.capa_datos);
        // Stays hidden until doMapea shows it after a search that passes validation.
        capa_datos.setVisibility(View.INVISIBLE);

        TelephonyManager tm = (TelephonyManager) getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
        String iso = tm.getSimCountryIso();
        // With no SIM country code, an empty region yields an empty display country and makes
        // later lookups fall back to the device locale.
        if (iso == null || iso.equals("")) {
            iso = "";
        }

            locale = new Locale("", iso);

        // Built at 0,0 because no lookup has run yet; onMapReady repositions it and doMapea
        // rebuilds it.
        marker = new MarkerOptions().position(new LatLng(latitude, longitude)).title("Maps");

        fuente = Typeface.createFromAsset(getAssets(), "Abel-Regular.ttf");
        // phone is usable here only because ButterKnife.bind above has already filled it.
        phone.setTypeface(fuente);
        phone.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDisplayMetrics().widthPixels / 18);

        phone.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(phone.getWindowToken(), 0);
                phone.clearFocus();
                // Returning false keeps the default handling of the editor action after the
                // keyboard is hidden.
                return false;
            }
        });


        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.isFullscreenMode();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onCreateMethodContent();
    }

    /**
     * Opens the menu and finishes, so this screen does not stay on the back stack.
     */
    private void doBack() {
        Intent intento1= new Intent(PhoneLocalizacion.this, MenuActivity.class);
        startActivity(intento1);
        finish();
    }

    @Override
    public void onBackPressed() {
        // The system back key takes the same route as the back icon.
        Intent intento1= new Intent(PhoneLocalizacion.this, MenuActivity.class);
        startActivity(intento1);
        finish();
    }


    // Falls back to the coordinates of the device locale's country when the name is not found.
    private void coordenadas(String nombre) {
        String loc2userlanguage = "";
        // English display name of the device locale's country, e.g. a locale with country ES gives
        // Spain, used as the fallback key.
        loc2userlanguage= getResources().getConfiguration().locale.getDisplayCountry(new Locale("en"));
        boolean encontrado= false;
        double coordenadas2_loca = 0.0;
        double coordenadas2_locb = 0.0;

        // countryNames, latitud and longitud are read as parallel arrays indexed by i, and nombre
        // must be non-null because equals is called on it. An exact match stops the scan, while
        // the fallback keeps the last device-locale match seen before that point.
        for (int i = 0; i < data.countryNames.length; i++) {
            if (nombre.equals(data.countryNames[i])) {
                    latitude = data.latitud[i];
                    longitude = data.longitud[i];
                    encontrado= true;
                break;
            }else if (loc2userlanguage.equals(data.countryNames[i])) {
                coordenadas2_loca = data.latitud[i];
                coordenadas2_locb = data.longitud[i];
            }

        }

        // If neither name matches, both coordinates end up 0.0.
        if (!encontrado){
            latitude = coordenadas2_loca;
            longitude = coordenadas2_locb;
        }



    }

    /**
     * Called from doMapea's error handlers to leave the screen.
     */
    private void goMenu(){
        Intent intento1 = new Intent(PhoneLocalizacion.this, MenuActivity.class);
        startActivity(intento1);
        finish();
    }

    /**
     * Target of the bound search button. An empty field, or one shorter than nine characters, only
     * shows a toast and the default country name: '12345678' has eight characters and is rejected,
     * while nine or more go on to the lookup.
     */
    public void buscar(View v) {



        String isolocale= "";
        // Same fallback as in onMapReady: an empty SIM region gives an empty name, so the device
        // locale's country is used instead.
        if (locale.getDisplayCountry(new Locale("en")).equals("")){
            isolocale= getResources().getConfiguration().locale.getDisplayCountry(new Locale("en"));
        }else {
            isolocale= locale.getDisplayCountry(new Locale("en"));
        }

        if (phone.getText().toString().equals("")) {
            Toast.makeText(getApplicationContext(), "Write the number", Toast.LENGTH_SHORT).show();
            pais.setText(""+isolocale);
        } else {


            if (phone.getText().toString().length()<9){
                Toast.makeText(getApplicationContext(), "Invalid number", Toast.LENGTH_SHORT).show();
                pais.setText(""+isolocale);
            }else {
                // The returned name drives both the label and the coordinate lookup, so
                // coordenadas has to run before doMapea reads latitude and longitude.
                String nompa = data.nombrepais(phone.getText().toString(),"Spain");

                pais.setText(nompa);
                coordenadas(nompa);

                doMapea();
            }



        }
    }


    /**
     * Shows the data panel at once and delays the map update by 500 ms on a Handler tied to the
     * calling thread's looper, which is the main thread when buscar calls it.
     */
    public void doMapea() {
        capa_datos.setVisibility(View.VISIBLE);

        int SPLASH_TIME_OUT = 500;

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    // Rebuilt from the coordinates that coordenadas just wrote, so the marker
                    // follows the latest search.
                    marker = new MarkerOptions().position(new LatLng(latitude, longitude)).title("Maps");

                } catch (Exception e) {
                    Toast.makeText(PhoneLocalizacion.this,"Please don´t disable de location permission",Toast.LENGTH_SHORT).show();
                    goMenu();

                }


                // If onMapReady has not stored a map yet, the delayed task leaves the map alone.
                if (mapeado != null) {


                    try {

                        // Check Permissions Now
                        if (ActivityCompat.checkSelfPermission(PhoneLocalizacion.this,
                                Manifest.permission.ACCESS_FINE_LOCATION)
                                != PackageManager.PERMISSION_GRANTED
                                && ActivityCompat.checkSelfPermission(PhoneLocalizacion.this,
                                Manifest.permission.ACCESS_COARSE_LOCATION) !=
                                PackageManager.PERMISSION_GRANTED) {
                            // With neither fine nor coarse location granted the task ends here and
                            // the camera does not move; either permission alone is enough to
                            // continue.
                            return;
                        }

                        mapeado.setMyLocationEnabled(true);
                        mapeado.moveCamera(CameraUpdateFactory.newLatLngZoom(
                                new LatLng(latitude, longitude), 13f));

                        mapeado.addMarker(marker);
                    } catch (Exception e) {
                        // A map call that throws shows a toast and leaves for the menu.
                        Toast.makeText(PhoneLocalizacion.this,"Please don´t disable de location permission",Toast.LENGTH_SHORT).show();
                        goMenu();
                    }



                }
            }
        }, SPLASH_TIME_OUT);

    }

    /**
     * Runs once the fragment's map is ready: it takes the country from the SIM region or the
     * device locale, looks up its coordinates and centres there at zoom 13.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {

        if (mapeado != null) {
            // If a map is already stored, that instance is used instead of the argument.
            googleMap = mapeado;
        }

        String nompa = "";
        if (locale.getDisplayCountry(new Locale("en")).equals("")){
            nompa= getResources().getConfiguration().locale.getDisplayCountry(new Locale("en"));
        }else {
            nompa= locale.getDisplayCountry(new Locale("en"));
        }


        coordenadas(nompa);



        try {

            // Check Permissions Now
            if (ActivityCompat.checkSelfPermission(this,
                    Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED
                    && ActivityCompat.checkSelfPermission(this,
                    Manifest.permission.ACCESS_COARSE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {
                // This return leaves the whole method, so without either permission the camera
                // move, the marker and the assignment to mapeado are all skipped, and later
                // searches leave the map untouched.
                return;
            }

            googleMap.setMyLocationEnabled(true);
        } catch (Exception e) {
            // Unlike doMapea, an exception here only shows a toast, and the camera still moves
            // below.
            Toast.makeText(PhoneLocalizacion.this,"Please don´t disable de location permission",Toast.LENGTH_SHORT).show();
        }


        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(
                new LatLng(latitude, longitude), 13f));

        // The marker stands where the camera goes, on the country just looked up.
        googleMap.addMarker(marker.position(new LatLng(latitude, longitude)));

        // Storing the map is what lets doMapea act on later searches.
        mapeado = googleMap;


    }

    /**
     * Target of the bound back button's click; it navigates the same way as doBack.
     */
    public void back(View v) {
        Intent intento1= new Intent(PhoneLocalizacion.this, MenuActivity.class);
        startActivity(intento1);
        finish();
    }



    /**
     * Creates a fresh interstitial on each call and shows it only when onAdLoaded fires, so
     * nothing appears if loading fails.
     */
    private void showInterstitial(Context context){
        final InterstitialAd mInterstitialAd;
        mInterstitialAd = new InterstitialAd(context);

        // The ad unit id comes from a string resource in the com.garravel.phone.ubication.land R
        // class, not this package's R.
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
