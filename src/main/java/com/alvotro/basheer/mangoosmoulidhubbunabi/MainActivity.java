/*
 * Loads the home layout and gives four of its buttons a listener each, so a tap starts the
 * matching screen with an explicit intent. No state is kept.
 */
package com.alvotro.basheer.mangoosmoulidhubbunabi;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The home screen that the splash opens: one button for each of the four screens.
 */
public final class MainActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
        opens(R.id.btnManqoos, PDFActivity.class);
        opens(R.id.btnYaseen, YaseenActivity.class);
        opens(R.id.btnPlayer, PlayerActivity.class);
        opens(R.id.btnCounter, CounterActivity.class);
    }

    /**
     * A buttonId missing from activity_main makes findViewById return null, and onCreate then
     * throws here.
     */
    private void opens(int buttonId, Class<?> screen) {
        findViewById(buttonId).setOnClickListener(view -> startActivity(new Intent(this, screen)));
    }
}
