/*
 * After the frame's interstitial closes, or directly when none has loaded, starts the stored
 * pendingIntent and finishes the card grid.
 */
package com.velnelix.birthday.invitation.cardmaker.land;

import com.google.android.gms.ads.AdListener;

class SelectAdListener extends AdListener {
    final SelectPIPFrame frame;

    SelectAdListener(SelectPIPFrame frame) {
        this.frame = frame;
    }

    @Override
    public void onAdClosed() {
        frame.startActivity(frame.pendingIntent);
        frame.finish();
    }
}
