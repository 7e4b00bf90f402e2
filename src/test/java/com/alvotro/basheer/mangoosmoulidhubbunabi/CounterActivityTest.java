/*
 * Runs CounterActivity under Robolectric and checks what its buttons show, play and buzz. Every
 * sound is caught by the media info provider that is set before the activity is built, so the list
 * records the counter's clips in order. Vibration is read back from the shadow vibrator, and the
 * text colour from the number view. The menu items are checked through Screens, which returns the
 * intent each one starts. Each test gets a new activity from the @Before method, so the count
 * always starts at zero.
 */
package com.alvotro.basheer.mangoosmoulidhubbunabi;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Vibrator;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class CounterActivityTest {
    private final List<DataSource> sounds = new ArrayList<>();
    private CounterActivity counter;

    @Before
    public void openCounter() {
        // Robolectric asks this provider for each data source a MediaPlayer is given, so sounds
        // grows by one entry per clip the counter loads. Each clip is reported as 150 ms long with
        // no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            sounds.add(source);
            return new ShadowMediaPlayer.MediaInfo(150, 0);
        });
        // setupActivity takes the counter through create, start and resume. The provider is set
        // before this call, so any sound loaded while starting would be caught too.
        counter = Robolectric.setupActivity(CounterActivity.class);
    }

    @Test
    public void plusCountsWithItsSoundAndNoBuzz() {
        // With no ids, press only reads the display. The plain "0" and the later list of exactly
        // three clips show that opening the counter plays nothing.
        assertEquals("0", press());
        assertEquals("3", press(R.id.btnIncr, R.id.btnIncr, R.id.btnIncr));
        assertEquals(List.of(sound(R.raw.logo), sound(R.raw.logo), sound(R.raw.logo)), sounds);
        // A zero from the shadow vibrator means vibrate was never called.
        assertEquals(0, buzz());
        assertNotNull(((AdView) counter.findViewById(R.id.adView)).getAdRequest());
    }

    @Test
    public void minusAtZeroStaysAtZeroAndBuzzes() {
        // Below zero is refused: the count stays at 0, the phone buzzes for 500 ms, and the clip s
        // plays in place of logo.
        assertEquals("0", press(R.id.btnDecr));
        assertEquals(500, buzz());
        assertEquals(List.of(sound(R.raw.s)), sounds);
        // The refused decrement leaves no hidden negative count, so one increment after it gives
        // 1.
        assertEquals("1", press(R.id.btnDecr, R.id.btnIncr));
    }

    @Test
    public void soundToggleSilencesClicksAndSwapsItsIcon() {
        ImageButton toggle = counter.findViewById(R.id.create);
        // The first toggle mutes the counter, so the increment after it loads no clip.
        press(R.id.create, R.id.btnIncr);
        assertEquals(List.of(), sounds);
        assertEquals(android.R.drawable.ic_lock_silent_mode,
                shadowOf(toggle.getDrawable()).getCreatedFromResId());
        press(R.id.create, R.id.btnIncr);
        assertEquals(List.of(sound(R.raw.logo)), sounds);
        assertEquals(android.R.drawable.ic_lock_silent_mode_off,
                shadowOf(toggle.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void nineThousandTurnsRedThenTheCountRestarts() {
        TextView number = counter.findViewById(R.id.number);
        // setCount jumps straight to 8999 instead of taking 8999 presses.
        counter.setCount(8999);
        // Worked sequence: 8999 plus 1 shows 9000 in red with a 1000 ms buzz. One more press shows
        // 9001, and the press after that restarts at 1 in black.
        assertEquals("9000", press(R.id.btnIncr));
        assertEquals(counter.getColor(R.color.red), number.getCurrentTextColor());
        assertEquals(1000, buzz());
        assertEquals("9001", press(R.id.btnIncr));
        assertEquals("1", press(R.id.btnIncr));
        assertEquals(counter.getColor(R.color.black), number.getCurrentTextColor());
    }

    @Test
    public void menuItemsStartTheirIntentsAndBackFinishes() {
        // The counter's menu uses its own item ids (sound, privacy, rate, SHARE), so it is checked
        // here and not with Screens.assertManueAndBack.
        String store = Screens.STORE + "app";
        assertEquals(store, Screens.click(counter, R.id.sound).getDataString());
        assertEquals("https://policies.example/p/privacy-policy.html",
                Screens.click(counter, R.id.privacy).getDataString());
        assertEquals(store, Screens.click(counter, R.id.rate).getDataString());
        assertEquals("Download & Enjoy Mangoos Moulid Application:" + store,
                Screens.click(counter, R.id.SHARE).getStringExtra("android.intent.extra.TEXT"));
        Screens.assertBackFinishes(counter);
    }

    /** Presses the buttons in turn; returns what the counter shows. */
    private String press(int... buttonIds) {
        for (int id : buttonIds) {
            // performClick runs the listener at once on the test thread, so the display can be
            // read right after the loop.
            counter.findViewById(id).performClick();
        }
        return ((TextView) counter.findViewById(R.id.number)).getText().toString();
    }

    private DataSource sound(int rawId) {
        // The expected clip is the android.resource URI made from the package name and the raw id,
        // so the list matches only if the counter loads its clips in that same form.
        return DataSource.toDataSource("android.resource://" + counter.getPackageName() + "/" + rawId);
    }

    private long buzz() {
        // Gives the duration of the last vibration, or 0 if there was none.
        return shadowOf(counter.getSystemService(Vibrator.class)).getMilliseconds();
    }
}
