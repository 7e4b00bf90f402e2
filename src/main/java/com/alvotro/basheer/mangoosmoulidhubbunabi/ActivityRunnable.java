package com.alvotro.basheer.mangoosmoulidhubbunabi;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

/**
 * Re-posts itself on its handler. 2: fills the splash's bar, then opens the home screen and
 * finishes the splash. 1: keeps the player's seek bar on the playing position.
 */
public final class ActivityRunnable implements Runnable {
    private final Activity activity;
    private final Handler handler;
    private final int task;

    public ActivityRunnable(Activity activity, Handler handler, int task) {
        this.activity = activity;
        this.handler = handler;
        this.task = task;
    }

    @Override
    public void run() {
        if (task == 2) {
            fillProgress((SplashActivity) activity);
        } else {
            followPlayer((PlayerActivity) activity);
        }
    }

    private void fillProgress(SplashActivity splash) {
        splash.progress++;
        splash.progressBar.setProgress(splash.progress);
        if (splash.progress < splash.progressBar.getMax()) {
            handler.postDelayed(this, 50L);
        } else {
            splash.startActivity(new Intent(splash, MainActivity.class));
            splash.finish();
        }
    }

    private void followPlayer(PlayerActivity player) {
        if (player.mediaPlayer.isPlaying()) {
            player.seekBar.setProgress(player.mediaPlayer.getCurrentPosition());
        }
        handler.postDelayed(this, 200L);
    }
}
