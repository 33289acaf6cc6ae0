/*
 * Hides the text panel and then the soft keyboard, through PhotoEditor's static PauseHelper, when
 * the panel's close control is tapped.
 */
package com.velnelix.birthday.invitation.cardmaker.land;

import android.view.View;

/**
 * Closes the text panel and the keyboard.
 */
class CloseClickListener implements View.OnClickListener {
    final PhotoEditor editor;

    CloseClickListener(PhotoEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        editor.textLayout.setVisibility(View.GONE);
        PhotoEditor.pauseHelper.pause();
    }
}
