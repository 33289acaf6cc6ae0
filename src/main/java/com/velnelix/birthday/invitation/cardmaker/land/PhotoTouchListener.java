/*
 * Drags its view with one finger and pinch-scales it with two, comparing each event with the one
 * before.
 */
package com.velnelix.birthday.invitation.cardmaker.land;

import android.view.MotionEvent;
import android.view.View;

/**
 * Moves the touched view with one finger and scales it with two.
 */
class PhotoTouchListener implements View.OnTouchListener {
    float lastX, lastY, lastSpan;
    int lastCount;

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int count = event.getPointerCount();
        float x = event.getRawX(), y = event.getRawY();
        float span = count > 1 ? (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1)) : 0;
        // A move acts only when its pointer count matches the last event's; a finger going down or
        // up just resets the baseline, so the view does not jump.
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && count == lastCount) {
            if (count == 1) {
                // Raw coordinates ignore the view's own motion: a down at 10,10 then a move to
                // 60,40 adds 50,30.
                view.setTranslationX(view.getTranslationX() + x - lastX);
                view.setTranslationY(view.getTranslationY() + y - lastY);
            } else if (lastSpan > 0) {
                // A span going from 100 to 150 scales by 1.5.
                view.setScaleX(view.getScaleX() * span / lastSpan);
                view.setScaleY(view.getScaleY() * span / lastSpan);
            }
        }
        lastX = x;
        lastY = y;
        lastSpan = span;
        lastCount = count;
        return true;
    }
}
