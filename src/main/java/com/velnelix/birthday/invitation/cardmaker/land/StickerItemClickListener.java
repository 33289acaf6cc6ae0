/*
 * Adds a new ImageView of the tapped drawable to the editor's imageLayout, centred and with its
 * own PhotoTouchListener, then hides the grid that was tapped.
 */
package com.velnelix.birthday.invitation.cardmaker.land;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * Puts the tapped image, movable, in the middle of the card and closes the grid.
 */
class StickerItemClickListener implements AdapterView.OnItemClickListener {
    final PhotoEditor editor;

    StickerItemClickListener(PhotoEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ImageView sticker = new ImageView(editor);
        // Reads the id from whichever adapter backs the grid, so TagItemClickListener reuses this
        // path for tags.
        sticker.setImageResource((Integer) parent.getItemAtPosition(position));
        // Each sticker gets a fresh listener, so drag state is not shared between stickers.
        sticker.setOnTouchListener(new PhotoTouchListener());
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        editor.imageLayout.addView(sticker, params);
        parent.setVisibility(View.GONE);
    }
}
