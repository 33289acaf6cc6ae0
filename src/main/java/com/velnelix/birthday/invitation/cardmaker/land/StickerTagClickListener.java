/*
 * Toggles the tag grid and always hides the sticker grid.
 */
package com.velnelix.birthday.invitation.cardmaker.land;

class StickerTagClickListener extends StickerClickListener {
    StickerTagClickListener(PhotoEditor editor) {
        super(editor.tagGrid, editor.stickerGrid);
    }
}
