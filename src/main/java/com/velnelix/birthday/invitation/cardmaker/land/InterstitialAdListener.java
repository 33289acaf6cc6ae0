/*
 * When the editor's interstitial closes, saves the card and opens the final image, continuing the
 * path DoneClickListener starts.
 */
package com.velnelix.birthday.invitation.cardmaker.land;

import com.google.android.gms.ads.AdListener;

class InterstitialAdListener extends AdListener {
    final PhotoEditor editor;

    InterstitialAdListener(PhotoEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onAdClosed() {
        editor.saveAndOpenFinalImage();
    }
}
