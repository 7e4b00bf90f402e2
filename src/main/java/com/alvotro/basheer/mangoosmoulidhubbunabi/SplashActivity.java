/*
 * Shows a start screen with a text view and a progress bar. It schedules two delayed tasks on
 * separate Handlers bound to the main thread. A TextViewRunnable holding the text view runs after
 * 500 ms, and an ActivityRunnable holding this activity runs after 50 ms.
 */
package com.alvotro.basheer.mangoosmoulidhubbunabi;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

@SuppressLint({"CustomSplashScreen"})
public final class SplashActivity extends AppCompatActivity {
    public int progress;
    public ProgressBar progressBar;
    public TextView textView;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.splash_activity);
        View findViewById = findViewById(R.id.textView);
        this.textView = (TextView) findViewById;
        View findViewById2 = findViewById(R.id.progressBar);
        this.progressBar = (ProgressBar) findViewById2;

        Handler textHandler = new Handler();
        textHandler.postDelayed(new TextViewRunnable(textView, textHandler), 500L);
        Handler handler = new Handler();

        // With 50 ms against 500 ms, this task runs before the text task, even though it is posted
        // later.
        handler.postDelayed(new ActivityRunnable(this, handler, 2), 50L);
    }
}
