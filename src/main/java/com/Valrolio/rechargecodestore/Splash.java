/*
 * Shows a splash layout with its progress bar at 0 and starts SplashLoadTask for the loading work.
 * Meanwhile it initializes the Mobile Ads SDK and requests an interstitial ad whose events go to
 * InterstitialAdListener.
 */
package com.Valrolio.rechargecodestore;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ProgressBar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class Splash extends Activity {
    ProgressBar progressBar;
    int progress = 0;
    InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_screen);
        progressBar = (ProgressBar) findViewById(R.id.prgLoading);
        progressBar.setProgress(progress);
        new SplashLoadTask(this).execute();
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        interstitialAd.loadAd(new AdRequest.Builder().build());
        // The listener is attached only after loadAd has been requested; both the load task and
        // this listener receive this activity.
        interstitialAd.setAdListener(new InterstitialAdListener(this));
    }
}
