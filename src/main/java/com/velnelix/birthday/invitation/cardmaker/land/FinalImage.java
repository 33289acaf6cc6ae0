/*
 * Displays the static PhotoEditor.savedBitmap full screen, so that field must be set before this
 * activity starts; a null bitmap leaves the view empty.
 */
package com.velnelix.birthday.invitation.cardmaker.land;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

/**
 * Shows the card that PhotoEditor saved.
 */
public class FinalImage extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView cardView = new ImageView(this);
        cardView.setImageBitmap(PhotoEditor.savedBitmap);
        setContentView(cardView);
    }
}
