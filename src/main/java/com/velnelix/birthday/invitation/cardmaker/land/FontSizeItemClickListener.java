/*
 * Applies the tapped font size to the card's text.
 */
package com.velnelix.birthday.invitation.cardmaker.land;

import android.view.View;
import android.widget.AdapterView;

class FontSizeItemClickListener implements AdapterView.OnItemClickListener {
    final PhotoEditor editor;

    FontSizeItemClickListener(PhotoEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes fontSizeValues directly, so the gallery must list sizes in that
        // array's order.
        editor.textSize = editor.fontSizeValues[position];
        editor.typedTextView.setTextSize(editor.textSize);
    }
}
