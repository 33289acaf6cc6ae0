/*
 * Extends StickerAdapter so that each cell is a TextView whose background is the drawable and
 * whose text is the matching label.
 */
package com.velnelix.birthday.invitation.cardmaker.land;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Arrays;

/**
 * Shows each image with its label over it.
 */
class SmallCardAdapter extends StickerAdapter {
    final String[] labels;

    SmallCardAdapter(Context context, String[] labels, int[] imageIds) {
        // Boxes the int ids into the Integer[] that StickerAdapter stores.
        this(context, labels, Arrays.stream(imageIds).boxed().toArray(Integer[]::new));
    }

    SmallCardAdapter(Context context, String[] labels, Integer[] imageIds) {
        super(context, imageIds);
        this.labels = labels;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView card = new TextView(context);
        card.setBackgroundResource(imageIds[position]);
        // labels must be at least as long as imageIds, because getCount follows imageIds.
        card.setText(labels[position]);
        return card;
    }
}
