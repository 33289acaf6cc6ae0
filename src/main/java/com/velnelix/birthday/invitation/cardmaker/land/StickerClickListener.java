/*
 * Toggles one panel between visible and gone while always hiding its paired panel, so at most one
 * of the two shows after a tap.
 */
package com.velnelix.birthday.invitation.cardmaker.land;

import android.view.View;

/**
 * Shows or hides one panel and hides its counterpart.
 */
class StickerClickListener implements View.OnClickListener {
    final View shown, hidden;

    StickerClickListener(PhotoEditor editor) {
        this(editor.stickerGrid, editor.tagGrid);
    }

    StickerClickListener(View shown, View hidden) {
        this.shown = shown;
        this.hidden = hidden;
    }

    @Override
    public void onClick(View v) {
        hidden.setVisibility(View.GONE);
        // Any state other than VISIBLE, including INVISIBLE, becomes VISIBLE.
        shown.setVisibility(shown.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
}
