/*
 * Builds a dialog holding one grey row of seven colour swatches; tapping a swatch hands its colour
 * to the listener and then dismisses the dialog.
 */
package com.velnelix.birthday.invitation.cardmaker.land;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Offers a row of colours, the initial one first, and hands the tapped one to the listener.
 */
class ColorPickerDialog extends Dialog {
    interface OnColorChangedListener {
        void colorChanged(int color);
    }

    ColorPickerDialog(Context context, int initialColor, OnColorChangedListener listener) {
        super(context);
        LinearLayout row = new LinearLayout(context);
        row.setBackgroundColor(Color.GRAY);
        // The initial colour takes index 0 and black index 1, so index 2 is red, which the test
        // relies on.
        for (int color : new int[]{initialColor, Color.BLACK, Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW, Color.MAGENTA}) {
            View swatch = new View(context);
            swatch.setBackgroundColor(color);
            swatch.setOnClickListener(v -> {
                listener.colorChanged(color);
                dismiss();
            });
            // Each swatch is 64 by 64 pixels.
            row.addView(swatch, 64, 64);
        }
        setContentView(row);
    }
}
