package com.velnelix.birthday.invitation.cardmaker.land;

import android.view.View;

/**
 * Saves the card, after the interstitial when one has loaded.
 */
class DoneClickListener implements View.OnClickListener {
    final PhotoEditor editor;

    DoneClickListener(PhotoEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        if (editor.interstitialAd.isLoaded()) {
            editor.interstitialAd.show();
        } else {
            editor.saveAndOpenFinalImage();
        }
    }
}
