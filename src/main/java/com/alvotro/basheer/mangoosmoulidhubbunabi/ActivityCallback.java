package com.alvotro.basheer.mangoosmoulidhubbunabi;

import android.app.Activity;

import androidx.activity.OnBackPressedCallback;

/**
 * A back callback that finishes the activity it holds.
 */
public class ActivityCallback extends OnBackPressedCallback {
    private final Activity activity;

    public ActivityCallback(Activity activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        activity.finish();
    }
}
