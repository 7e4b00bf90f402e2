package com.alvotro.basheer.mangoosmoulidhubbunabi;

import android.app.Activity;

/**
 * The readers' back callback. The int (2 from PDFActivity, 3 from YaseenActivity) changes nothing.
 */
public final class BackPressedCallback extends ActivityCallback {
    public BackPressedCallback(Activity activity, int screen) {
        super(activity);
    }
}
