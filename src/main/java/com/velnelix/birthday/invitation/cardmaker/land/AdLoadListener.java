package com.velnelix.birthday.invitation.cardmaker.land;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Asks for the screen's interstitial again when it has not loaded.
 */
class AdLoadListener implements Runnable {
    final InterstitialAd ad;

    AdLoadListener(PhotoEditor editor) {
        this(editor.interstitialAd);
    }

    AdLoadListener(InterstitialAd ad) {
        this.ad = ad;
    }

    @Override
    public void run() {
        if (!ad.isLoaded()) {
            ad.loadAd(new AdRequest.Builder().build());
        }
    }
}
