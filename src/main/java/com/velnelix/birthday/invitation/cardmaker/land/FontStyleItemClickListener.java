/*
 * Records the tapped font as both an index and a typeface, then applies it to the card's text.
 */
package com.velnelix.birthday.invitation.cardmaker.land;

import android.view.View;
import android.widget.AdapterView;

class FontStyleItemClickListener implements AdapterView.OnItemClickListener {
    final PhotoEditor editor;

    FontStyleItemClickListener(PhotoEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes fontLibrary directly, matching FontStyleAdapter's order.
        editor.selectedFont = position;
        editor.selectedTypeface = editor.fontLibrary[position];
        editor.typedTextView.setTypeface(editor.selectedTypeface);
    }
}
