/*
 * Places a tapped tag on the card exactly as a sticker is placed.
 */
package com.velnelix.birthday.invitation.cardmaker.land;

class TagItemClickListener extends StickerItemClickListener {
    TagItemClickListener(PhotoEditor editor) {
        super(editor);
    }
}
