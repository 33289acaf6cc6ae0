/*
 * Backs a grid with an array of drawable ids: the count is the array length, each item is its
 * boxed id and each id is its position.
 */
package com.velnelix.birthday.invitation.cardmaker.land;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

/**
 * Shows one image per drawable id.
 */
class StickerAdapter extends BaseAdapter {
    final Context context;
    final Integer[] imageIds;

    StickerAdapter(PhotoEditor editor) {
        // The editor serves as the context here.
        this(editor, editor.stickerIds);
    }

    StickerAdapter(Context context, Integer[] imageIds) {
        this.context = context;
        this.imageIds = imageIds;
    }

    @Override
    public int getCount() {
        return imageIds.length;
    }

    @Override
    public Object getItem(int position) {
        return imageIds[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new view is built on every call, ignoring convertView.
        ImageView image = new ImageView(context);
        image.setImageResource(imageIds[position]);
        return image;
    }
}
