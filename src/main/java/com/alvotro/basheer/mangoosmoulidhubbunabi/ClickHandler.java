/*
 * Each click flips the player that PlayerActivity owns between playing and paused and sets the
 * button background to match. It reads and changes that activity's mediaPlayer and btnPlay fields
 * directly, so both must be set before the first click.
 */
package com.alvotro.basheer.mangoosmoulidhubbunabi;

import android.view.View;

/**
 * The player's play/pause button. The int (PlayerActivity passes 4) changes nothing.
 */
public final class ClickHandler implements View.OnClickListener {
    private final PlayerActivity activity;

    public ClickHandler(int id, PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.mediaPlayer.isPlaying()) {
            activity.mediaPlayer.pause();
            // The background is set after the state changes, so PlayerActivityTest sees
            // pause_button while playing and play_button while paused.
            activity.btnPlay.setBackgroundResource(R.drawable.play_button);
        } else {
            activity.mediaPlayer.start();
            activity.btnPlay.setBackgroundResource(R.drawable.pause_button);
        }
    }
}
