/*
 * Receives the colour chosen in ColorPickerDialog, stores it as the editor's font colour and
 * applies it to the card's text.
 */
package com.velnelix.birthday.invitation.cardmaker.land;

class ShareDialogListener implements ColorPickerDialog.OnColorChangedListener {
    final PhotoEditor editor;

    ShareDialogListener(PhotoEditor editor) {
        this.editor = editor;
    }

    @Override
    public void colorChanged(int color) {
        editor.fontColor = color;
        editor.typedTextView.setTextColor(color);
    }
}
