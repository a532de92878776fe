/*
 * Shows a splash screen that carries a banner ad and an interstitial ad, four image buttons that
 * open store pages, and handlers that move on to Main2Activity. The interstitial field is loaded
 * once in onCreate and reloaded each time an ad closes, so a fresh ad is usually ready. Of the
 * navigation handlers, tov1, tov3 and toreview also show that ad if it has finished loading, while
 * tov2 and tov4 only navigate. The handler methods take a View, the signature used for click
 * callbacks.
 */
package com.brirarix.appjok;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.mobilemerit.wifi.Main2Activity;

public class Splash extends Activity {

    /**
     * Shared by onCreate, requestNewInterstitial and the navigation handlers, so it must be
     * created in onCreate before any of them run.
     */
    InterstitialAd mInterstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.splash);

        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.admob_interstitial));

        // Reloading on close means the next handler that checks isLoaded can find a new ad rather
        // than the one just shown.
        mInterstitialAd.setAdListener(new AdListener()
        {
            @Override
            public void onAdClosed()
            {

                requestNewInterstitial();
            }
        });

        // Until this first load completes, isLoaded returns false and the handlers skip the ad.
        requestNewInterstitial();

        ImageView app1 = findViewById(R.id.app_1);
        ImageView app2 = findViewById(R.id.app_2);
        ImageView app3 = findViewById(R.id.app_3);
        ImageView app4 = findViewById(R.id.app_4);

        // Each image passes one fixed package name to openAppToPlayStore.
        app1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openAppToPlayStore("com.newwifi.hakerjok");
            }
        });

        app2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openAppToPlayStore("com.wifipassword.apphaker");
            }
        });
        app3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openAppToPlayStore("com.brirarix.appwifiroot");
            }
        });
        app4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openAppToPlayStore("com.brirarix.appjok");
            }
        });

    }

    /**
     * Tries the market: URI first; if no activity handles it, the caught ActivityNotFoundException
     * triggers the https store page instead, and that second call has no catch.
     */
    private void openAppToPlayStore(String appPackageName) {
        try {
            startActivity( new Intent( Intent.ACTION_VIEW, Uri.parse( "market://details?id=" + appPackageName ) ) );
        } catch ( ActivityNotFoundException anfe ) {
            startActivity( new Intent( Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName ) ) );
        }
    }

    private void requestNewInterstitial() {
        // Only interstitial requests add the test device; the banner request in onCreate does not.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                .build();

      mInterstitialAd.loadAd(adRequest);
    }
    public void tov1 (View v) {
        Intent a = new Intent (this, Main2Activity.class);
        startActivity(a);
        // The next activity starts regardless, so navigation never waits for an ad to load.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }
    public void tov2 (View v) {
        Intent b = new Intent(this, Main2Activity.class);
        startActivity(b);
    }

    public void tov3(View v) {
        Intent c = new Intent (this, Main2Activity.class);
        startActivity(c);
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

    public void tov4(View v) {
        Intent d = new Intent(this, Main2Activity.class);
        startActivity(d);
    }

    public void toreview (View v) {
        Intent e =new Intent (this, Main2Activity.class);
        startActivity(e);
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

    /**
     * Opens the page with any app that handles ACTION_VIEW, with no fallback.
     */
    public void policy (View v){
        Uri link = Uri.parse("http://privacy.example/2017/05/privacy-policy-we-respect-privacy-of.html");
        Intent w = new Intent (Intent.ACTION_VIEW, link);
        startActivity(w);
    }
}
