/*
 * When the splash interstitial closes, moves on to the main screen through
 * SplashActivity.openMainActivity.
 */
package com.velnelix.birthday.invitation.cardmaker.land;

import com.google.android.gms.ads.AdListener;

class SplashAdListener extends AdListener {
    final SplashActivity splash;

    SplashAdListener(SplashActivity splash) {
        this.splash = splash;
    }

    @Override
    public void onAdClosed() {
        splash.openMainActivity();
    }
}
