package com.velnelix.birthday.invitation.cardmaker.land;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;

/**
 * Hides the soft keyboard when the screen pauses or the text panel closes.
 */
public class PauseHelper {
    final Activity activity;

    PauseHelper(Activity activity) {
        this.activity = activity;
    }

    void pause() {
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
    }
}
