/*
 * Reloads the splash screen's interstitial when it has not loaded.
 */
package com.velnelix.birthday.invitation.cardmaker.land;

class SplashAdLoadListener extends AdLoadListener {
    SplashAdLoadListener(SplashActivity splash) {
        super(splash.interstitialAd);
    }
}
