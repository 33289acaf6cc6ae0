package com.velnelix.birthday.invitation.cardmaker.land;

/**
 * Keeps the text on the card and closes the panel.
 */
class FontOkClickListener extends CloseClickListener {
    FontOkClickListener(PhotoEditor editor) {
        super(editor);
    }
}
