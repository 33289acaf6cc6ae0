package com.velnelix.birthday.invitation.cardmaker.land;

import android.content.Context;

import java.util.Arrays;

/**
 * Shows each size image with its number on it.
 */
class FontSizeAdapter extends SmallCardAdapter {
    FontSizeAdapter(PhotoEditor editor, Context context) {
        super(context, Arrays.stream(editor.fontSizeValues).map(String::valueOf).toArray(String[]::new), editor.fontSizeButtonIds);
    }
}
