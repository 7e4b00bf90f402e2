/*
 * Drives PlayerActivity through an ActivityController so the test can later take it through pause,
 * stop and destroy. Every media source reports a 60-second track, and the seek bar's max must
 * match that. The main looper is moved forward with StartTest.idleFor, so the seek bar runnable
 * and the shadow player's clock advance together.
 */
package com.alvotro.basheer.mangoosmoulidhubbunabi;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.WindowManager;

import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class PlayerActivityTest {
    private ActivityController<PlayerActivity> controller;
    private PlayerActivity player;

    @Before
    public void openPlayer() {
        // Every data source reports 60000 ms, so a seek bar max of 60000 shows that the player
        // sets the max from the track's duration.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        controller = Robolectric.buildActivity(PlayerActivity.class).setup();
        player = controller.get();
    }

    @Test
    public void playsOnOpeningAndTheButtonTogglesPauseAndPlay() {
        assertEquals(60000, player.seekBar.getMax());
        assertTrue((player.getWindow().getAttributes().flags
                & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        assertNotNull(((AdView) player.findViewById(R.id.adview)).getAdRequest());
        // The player already plays after setup. Each round checks that the state and the
        // background agree, then clicks: playing with pause, paused with play, then playing again.
        for (int image : new int[] {R.drawable.pause_button, R.drawable.play_button,
                R.drawable.pause_button}) {
            assertEquals(image == R.drawable.pause_button, player.mediaPlayer.isPlaying());
            assertEquals(image, shadowOf(player.btnPlay.getBackground()).getCreatedFromResId());
            player.btnPlay.performClick();
        }
    }

    @Test
    public void seekBarFollowsThePlayingPositionAndStaysPutWhilePaused() {
        // Two seconds of looper time run the follow runnable many times at its 200 ms spacing
        // while the shadow player's position advances with the clock.
        StartTest.idleFor(2000);
        int progress = player.seekBar.getProgress();
        // The bar may lag the player by up to one 200 ms repost, which gives this bound.
        assertTrue(progress > 0 && player.mediaPlayer.getCurrentPosition() - progress < 200);
        player.btnPlay.performClick();
        // While paused the runnable keeps reposting but skips setProgress, so the value must not
        // move.
        StartTest.idleFor(2000);
        assertEquals(progress, player.seekBar.getProgress());
    }

    @Test
    public void destroyReleasesThePlayerAndLeavesNothingPosted() {
        // Destroying must release the player, which leaves the shadow in END, and must remove the
        // repeating runnable from the activity's handler.
        controller.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player.mediaPlayer).getState());
        assertFalse(player.handler.hasMessagesOrCallbacks());
    }

    @Test
    public void menuItemsStartTheirIntentsAndBackFinishes() {
        Screens.assertManueAndBack(player);
    }
}
