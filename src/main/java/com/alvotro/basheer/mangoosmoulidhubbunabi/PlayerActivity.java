/*
 * Plays a raw audio resource as soon as the screen opens and keeps a seek bar in step with it.
 * onCreate creates and starts the MediaPlayer and shows the pause image on the play button. It
 * then gives the button a ClickHandler that receives this activity and sets the seek bar range to
 * the track length. Finally it posts an ActivityRunnable on a Handler. The player, handler and
 * button are public fields on the activity that those helpers receive. onDestroy empties the
 * handler queue first and then releases the player.
 */
package com.alvotro.basheer.mangoosmoulidhubbunabi;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public final class PlayerActivity extends AppCompatActivity {
    public static final int DEFAULT_POSITION = 0;

    public ImageView btnPlay;
    public Handler handler;
    public MediaPlayer mediaPlayer;
    public ActivityCallback backCallback;
    public SeekBar seekBar;
    public AdView adView;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.player_activity);

        // keep the screen on while playing
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        View findViewById = findViewById(R.id.toolbar);
        setSupportActionBar((Toolbar) findViewById);

        View findViewById2 = findViewById(R.id.btnPlay);
        this.btnPlay = (ImageView) findViewById2;

        View findViewById4 = findViewById(R.id.seekBar);
        this.seekBar = (SeekBar) findViewById4;

        // MediaPlayer.create returns a player that is already prepared, so start() can be called
        // later without a prepare() step.
        MediaPlayer create = MediaPlayer.create(this, R.raw.pray_sound);
        this.mediaPlayer = create;

        MobileAds.initialize(this);
        View findViewById5 = findViewById(R.id.adview);
        this.adView = (AdView) findViewById5;
        AdRequest adRequest = new AdRequest.Builder().build();
        this.adView.loadAd(adRequest);

        MediaPlayer mediaPlayer = this.mediaPlayer;
        mediaPlayer.start();

        ImageView imageView = this.btnPlay;
        // Playback has already started, so the button begins with the pause image to match the
        // playing state.
        imageView.setBackgroundResource(R.drawable.pause_button);

        ImageView imageView2 = this.btnPlay;
        // The listener is given this activity, whose public fields hold the player and the button
        // it works with.
        imageView2.setOnClickListener(new ClickHandler(4, this));

        SeekBar seekBar = this.seekBar;
        MediaPlayer mediaPlayer2 = this.mediaPlayer;
        // getDuration is in milliseconds, so the bar spans the track in ms. For example, a
        // three-minute file gives a max of 180000, and progress values must use the same unit.
        seekBar.setMax(mediaPlayer2.getDuration());
        // A Handler built with no looper argument binds to the thread running onCreate, which is
        // the main thread, so the posted runnable runs on the UI thread.
        this.handler = new Handler();
        // 1: the seek bar follows the playing position.
        this.handler.post(new ActivityRunnable(this, this.handler, 1));

        // The callback is stored in a field and added to the dispatcher without a lifecycle owner,
        // so it stays registered until removed.
        this.backCallback = new ActivityCallback(this);
        getOnBackPressedDispatcher().addCallback(this.backCallback);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.manue, menu);
        return true;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending callback and message for this handler. This runs
        // before release so no queued runnable touches a released player.
        this.handler.removeCallbacksAndMessages(null);
        MediaPlayer mediaPlayer = this.mediaPlayer;
        // A released player cannot be used again, and a new one is created only in onCreate.
        mediaPlayer.release();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        Intent intent;
        int itemId = menuItem.getItemId();
        // Four known ids each build one intent, and unknown ids fall through to the superclass.
        // The edit and download items open the same store page, and share sends plain text through
        // a chooser.
        if (itemId == R.id.action_reports) {
            intent = new Intent("android.intent.action.VIEW", Uri.parse("https://policy.example/p/mangoos-privacy-policy.html"));
        } else if (itemId == R.id.action_edit) {
            intent = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.example.moulidapp"));
        } else if (itemId == R.id.action_share) {
            Intent intent2 = new Intent("android.intent.action.SEND");
            intent2.setType("text/plain");
            intent2.putExtra("android.intent.extra.SUBJECT", "Mangoos Moulid");
            intent2.putExtra("android.intent.extra.TEXT", "Download & Enjoy Mangoos Moulid Application:https://play.google.com/store/apps/details?id=com.example.moulidapp");
            intent = Intent.createChooser(intent2, "Share using");
        } else if (itemId == R.id.action_download) {
            intent = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.example.moulidapp"));
        } else {
            return super.onOptionsItemSelected(menuItem);
        }
        startActivity(intent);
        return true;
    }
}
