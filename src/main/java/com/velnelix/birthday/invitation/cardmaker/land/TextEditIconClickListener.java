/*
 * Opens the text panel exactly as TextEditClickListener does.
 */
package com.velnelix.birthday.invitation.cardmaker.land;

class TextEditIconClickListener extends TextEditClickListener {
    TextEditIconClickListener(PhotoEditor editor) {
        super(editor);
    }
}
