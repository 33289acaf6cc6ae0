/*
 * Shows a single button that opens the system image picker; a successful pick is decoded into the
 * static selectedBitmap, and SelectPIPFrame replaces this screen.
 */
package com.velnelix.birthday.invitation.cardmaker.land;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.Button;

import java.io.FileNotFoundException;

/**
 * Lets the user pick a photo, kept in selectedBitmap for PhotoEditor, then opens the card grid.
 */
public class MainActivity extends Activity {
    public static Bitmap selectedBitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Button pickButton = new Button(this);
        pickButton.setText("Pick a photo");
        pickButton.setOnClickListener(v -> startActivityForResult(
                new Intent(Intent.ACTION_PICK).setType("image/*"), 1));
        setContentView(pickButton);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pick, or one without a URI, returns early and leaves selectedBitmap
        // unchanged.
        if (resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        try {
            // BitmapFactory.decodeStream returns null for data it cannot decode, and the next
            // screen still opens in that case.
            selectedBitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(data.getData()));
            startActivity(new Intent(this, SelectPIPFrame.class));
            // finish() drops this screen, so Back from the card grid does not return here.
            finish();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }
}
