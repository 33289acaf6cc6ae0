/*
 * Copies the editor's input onto the card's text view after every change, leaving the other two
 * callbacks empty.
 */
package com.velnelix.birthday.invitation.cardmaker.land;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Puts the typed text onto the card.
 */
class TextWatcherAdapter implements TextWatcher {
    final PhotoEditor editor;

    TextWatcherAdapter(PhotoEditor editor) {
        this.editor = editor;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The whole text is copied each time, so the card stays in step and an empty field clears
        // it.
        editor.typedTextView.setText(s.toString());
    }
}
