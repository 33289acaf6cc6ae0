package com.velnelix.birthday.invitation.cardmaker.land;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Shows each size image with its number on it.
 */
class FontSizeAdapter extends StickerAdapter {
    final PhotoEditor editor;

    FontSizeAdapter(PhotoEditor editor, Context context) {
        super(context, editor.fontSizeButtonIds);
        this.editor = editor;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView size = new TextView(context);
        size.setBackgroundResource(imageIds[position]);
        size.setText(String.valueOf(editor.fontSizeValues[position]));
        return size;
    }
}
