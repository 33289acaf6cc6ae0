/*
 * Shows the splash layout, requests an interstitial and schedules SplashDelayRunnable to run after
 * 7000 ms. openMainActivity clears isAdRequested, starts MainActivity and closes the splash.
 */
package com.velnelix.birthday.invitation.cardmaker.land;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class SplashActivity extends Activity {
    InterstitialAd interstitialAd;
    /**
     * Set to true once loadAd has been called, and cleared again by openMainActivity.
     */
    boolean isAdRequested = false;

    final void openMainActivity() {
        isAdRequested = false;
        Intent mainIntent = new Intent(this, MainActivity.class);
        startActivity(mainIntent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            // Requested before setContentView, or Android throws.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_splash);
            Handler splashHandler = new Handler();
            // The Handler is created on the main thread here, so the runnable runs on that thread
            // seven seconds later.
            splashHandler.postDelayed(new SplashDelayRunnable(this), 7000);
            interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId(getString(R.string.Admob_interstitial));
            AdRequest request = new AdRequest.Builder().build();
            interstitialAd.loadAd(request);
            isAdRequested = true;
            interstitialAd.setAdListener(new SplashAdListener(this));
        } catch (Exception e) {
            // A setup failure is only printed; the AdHelper below still starts.
            e.printStackTrace();
        }
        AdHelper helper = new AdHelper(this);
        helper.setListener(new SplashAdLoadListener(this));
        helper.start();
    }
}
