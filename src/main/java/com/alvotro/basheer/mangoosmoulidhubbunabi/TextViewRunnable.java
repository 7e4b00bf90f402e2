package com.alvotro.basheer.mangoosmoulidhubbunabi;

import android.os.Handler;
import android.widget.TextView;

/**
 * Changes the splash's loading text every 500 ms, adding one more dot up to three, for as long as
 * the text is on screen.
 */
public final class TextViewRunnable implements Runnable {
    private final TextView textView;
    private final Handler handler;
    private final CharSequence text;
    private int dots;

    public TextViewRunnable(TextView textView, Handler handler) {
        this.textView = textView;
        this.handler = handler;
        this.text = textView.getText();
    }

    @Override
    public void run() {
        if (!textView.isAttachedToWindow()) {
            return;
        }
        dots = (dots + 1) % 4;
        textView.setText(text + ".".repeat(dots));
        handler.postDelayed(this, 500L);
    }
}
