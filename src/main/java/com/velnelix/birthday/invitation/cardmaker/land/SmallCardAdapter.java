package com.velnelix.birthday.invitation.cardmaker.land;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * Shows each card thumbnail with its label over it.
 */
class SmallCardAdapter extends BaseAdapter {
    final Context context;
    final String[] labels;
    final int[] imageIds;

    SmallCardAdapter(Context context, String[] labels, int[] imageIds) {
        this.context = context;
        this.labels = labels;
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
        TextView thumbnail = new TextView(context);
        thumbnail.setBackgroundResource(imageIds[position]);
        thumbnail.setText(labels[position]);
        return thumbnail;
    }
}
