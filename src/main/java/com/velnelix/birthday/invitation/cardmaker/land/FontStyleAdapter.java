/*
 * Lists one "Abc" sample per typeface in the editor's fontLibrary, each drawn at size 24 in its
 * own font.
 */
package com.velnelix.birthday.invitation.cardmaker.land;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Shows a sample in each font of the editor's library.
 */
class FontStyleAdapter extends StickerAdapter {
    final PhotoEditor editor;

    FontStyleAdapter(PhotoEditor editor, Context context) {
        // An all-null array of fontLibrary's length only sets getCount; getItem therefore returns
        // null.
        super(context, new Integer[editor.fontLibrary.length]);
        this.editor = editor;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView sample = new TextView(context);
        sample.setText("Abc ");
        sample.setTextSize(24);
        sample.setTypeface(editor.fontLibrary[position]);
        return sample;
    }
}
