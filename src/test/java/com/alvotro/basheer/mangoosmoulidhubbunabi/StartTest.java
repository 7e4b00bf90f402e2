/*
 * Walks the app from launch: the launcher intent is resolved to its activity, the main looper is
 * advanced so the splash animates and then opens the home screen, and that screen's buttons are
 * printed. A second test clicks each home button and checks which activity it starts. idleFor is
 * shared with PlayerActivityTest to advance time on the paused main looper.
 */
package com.alvotro.basheer.mangoosmoulidhubbunabi;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** The start (README): the launcher activity, the splash's run, then the screen it opens. */
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The launcher intent comes from the manifest, so the test follows whichever activity is
        // declared as the launcher instead of naming the splash.
        Activity splash = open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        System.out.println("Started " + splash.getClass().getSimpleName());
        // At 600 ms the dot runnable has run once ("Loading.") and the progress bar is still
        // filling, so nothing has been started yet.
        idleFor(600);
        assertEquals("Loading.", ((SplashActivity) splash).textView.getText().toString());
        assertNull(shadowOf(app).peekNextStartedActivity());

        // The bar needs 100 steps of 50 ms, which is 5000 ms after its first step, and 600 + 5000
        // ms covers that.
        idleFor(5000);
        assertTrue(splash.isFinishing());
        assertEquals(100, ((SplashActivity) splash).progressBar.getProgress());
        // The intent the splash started is built into a real activity so its class and layout can
        // be checked.
        Activity screen = open(shadowOf(app).getNextStartedActivity());
        assertEquals(MainActivity.class, screen.getClass());
        System.out.println("Opened " + screen.getClass().getSimpleName() + ", buttons:");
        printButtons(screen.getWindow().getDecorView());
    }

    @Test
    public void homeButtonsOpenTheirScreens() {
        Activity home = Robolectric.setupActivity(MainActivity.class);
        int[] buttons = {R.id.btnManqoos, R.id.btnYaseen, R.id.btnPlayer, R.id.btnCounter};
        Class<?>[] screens = {PDFActivity.class, YaseenActivity.class, PlayerActivity.class,
                CounterActivity.class};
        // Each click's intent is taken off the queue right away, so every check sees only the
        // intent from its own button.
        for (int i = 0; i < buttons.length; i++) {
            home.findViewById(buttons[i]).performClick();
            Intent opened = shadowOf(home).getNextStartedActivity();
            assertEquals(screens[i].getName(), opened.getComponent().getClassName());
        }
    }

    static void idleFor(long millis) {
        // Robolectric's paused looper runs every post that falls due within this span, including
        // reposts made while it runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static Activity open(Intent intent) throws ClassNotFoundException {
        // The activity class is looked up by name from the intent's component, so any screen an
        // intent targets can be opened.
        Class<?> screen = Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen.asSubclass(Activity.class), intent).setup().get();
    }

    /**
     * Walks the view tree depth first and prints each button's text in layout order. Buttons
     * inside buttons are not visited.
     */
    private static void printButtons(View view) {
        if (view instanceof Button) {
            System.out.println("  [" + ((Button) view).getText() + "]");
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printButtons(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
