/*
 * Shows the text panel; CloseClickListener hides it again along with the keyboard.
 */
package com.velnelix.birthday.invitation.cardmaker.land;

import android.view.View;

/**
 * Opens the text panel.
 */
class TextEditClickListener implements View.OnClickListener {
    final PhotoEditor editor;

    TextEditClickListener(PhotoEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        editor.textLayout.setVisibility(View.VISIBLE);
    }
}
