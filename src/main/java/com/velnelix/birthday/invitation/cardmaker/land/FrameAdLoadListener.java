/*
 * Reloads the SelectPIPFrame's interstitial when it has not loaded.
 */
package com.velnelix.birthday.invitation.cardmaker.land;

class FrameAdLoadListener extends AdLoadListener {
    FrameAdLoadListener(SelectPIPFrame frame) {
        super(frame.interstitialAd);
    }
}
