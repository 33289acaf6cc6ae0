package com.velnelix.birthday.invitation.cardmaker.land;

import android.app.Activity;

/**
 * Starts a screen's ad check: its listener runs once on the main thread.
 */
class AdHelper {
    final Activity activity;
    Runnable listener;

    AdHelper(Activity activity) {
        this.activity = activity;
    }

    void setListener(Runnable listener) {
        this.listener = listener;
    }

    void start() {
        activity.runOnUiThread(listener);
    }
}
