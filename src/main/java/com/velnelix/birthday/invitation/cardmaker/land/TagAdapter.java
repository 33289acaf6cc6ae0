/*
 * Lists the editor's tag drawables in StickerAdapter's plain image cells.
 */
package com.velnelix.birthday.invitation.cardmaker.land;

class TagAdapter extends StickerAdapter {
    TagAdapter(PhotoEditor editor) {
        super(editor, editor.tagIds);
    }
}
