/*
 * Stores the intent for the tapped card, then shows the interstitial or, if none has loaded, opens
 * the editor at once.
 */
package com.velnelix.birthday.invitation.cardmaker.land;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * Opens PhotoEditor for the tapped card, after the interstitial when one has loaded.
 */
class FrameItemClickListener implements AdapterView.OnItemClickListener {
    final SelectPIPFrame frame;

    FrameItemClickListener(SelectPIPFrame frame) {
        this.frame = frame;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The intent is kept on the frame because SelectAdListener.onAdClosed reads it; tapping
        // position 4 gives cardPos 4.
        frame.pendingIntent = new Intent(frame, PhotoEditor.class).putExtra("cardPos", position);
        if (frame.interstitialAd.isLoaded()) {
            frame.interstitialAd.show();
        } else {
            new SelectAdListener(frame).onAdClosed();
        }
    }
}
