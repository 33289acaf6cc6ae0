/*
 * Toggles the font style gallery and always hides the font size gallery.
 */
package com.velnelix.birthday.invitation.cardmaker.land;

class FontStyleClickListener extends StickerClickListener {
    FontStyleClickListener(PhotoEditor editor) {
        super(editor.fontStyleGallery, editor.fontSizeGallery);
    }
}
