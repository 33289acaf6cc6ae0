/*
 * Forwards a tap on the font colour button to PhotoEditor.showFontColorDialog, which does the
 * actual work.
 */
package com.velnelix.birthday.invitation.cardmaker.land;

import android.view.View;

class FontColorClickListener implements View.OnClickListener {
    final PhotoEditor editor;

    FontColorClickListener(PhotoEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        editor.showFontColorDialog();
    }
}
