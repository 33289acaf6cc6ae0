/*
 * Toggles the font size gallery and always hides the font style gallery.
 */
package com.velnelix.birthday.invitation.cardmaker.land;

class FontSizeClickListener extends StickerClickListener {
    FontSizeClickListener(PhotoEditor editor) {
        super(editor.fontSizeGallery, editor.fontStyleGallery);
    }
}
