/*
 * A tap counter screen in which increment and decrement buttons change a number shown on screen.
 * The buttons can play click sounds and vibrate, another button mutes or unmutes the sounds, a
 * banner ad is loaded, and an options menu opens store, policy and share intents. The state is
 * held in count and soundEnabled, which only the click listeners registered in onCreate read and
 * change.
 */
package com.alvotro.basheer.mangoosmoulidhubbunabi

import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Vibrator
import android.view.Menu
import android.view.MenuItem
import android.widget.ImageButton
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds

class CounterActivity : AppCompatActivity() {

    /**
     * The listeners keep this between 0 and 9000: decrement clamps at 0, and increment wraps back
     * past 9000.
     */
    var count = INITIAL_COUNT
    var soundEnabled = true

    private lateinit var adView: AdView

    private lateinit var vibrator: Vibrator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_counter)


        val mToolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(mToolbar)
        val number = findViewById<TextView>(R.id.number)
        val btnIncr = findViewById<ImageButton>(R.id.btnIncr)
        val btnDecr = findViewById<ImageButton>(R.id.btnDecr)
        val create = findViewById<ImageButton>(R.id.create)

        // The ads SDK is initialized before the banner's first request is made.
        MobileAds.initialize(this)
        adView = findViewById(R.id.adView)
        val adRequest = AdRequest.Builder().build()
        adView.loadAd(adRequest)

        // The vibrator is fetched once here and shared by both button listeners.
        vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

        btnIncr.setOnClickListener {
            if (soundEnabled) {

                playSound(R.raw.logo)
            }

            // This check runs before the increment, so a press buzzes from 8001 onward; for
            // example, 8001 buzzes and then becomes 8002.
            if (count > 8000) {
                vibrator.vibrate(50)
            }

            count++
            number.text = count.toString()

            // Reaching exactly 9000 turns the number red and gives a one second buzz.
            if (count == 9000) {
                number.setTextColor(ContextCompat.getColor(this, R.color.red))
                vibrator.vibrate(1000)
            }

            // A press at 9000 raises count to 9001, then this resets it to INITIAL_COUNT and
            // restores black, so the next press shows 1.
            if (count > 9000) {
                count = INITIAL_COUNT
                number.setTextColor(ContextCompat.getColor(this, R.color.black))
            }
        }

        btnDecr.setOnClickListener {
            if (soundEnabled) {

                playSound(R.raw.s)
            }

            // Vibrate for 50 milliseconds when counter is above 1
            if (count > 1) {
                vibrator.vibrate(50)
            }

            // The count stops at zero, so the next increment shows 1. Every press that leaves it
            // at 0 gives the 500 ms buzz.
            count--
            if (count > 0) {
                number.text = count.toString()
            } else {
                count = 0
                number.text = "0" // handle negative count

                vibrator.vibrate(500)
            }
        }

        // Toggle click sounds and update this button's icon
        create.setOnClickListener {
            // The flag is read only when a button is pressed, so the change affects later presses;
            // the icon comes from platform drawables.
            soundEnabled = !soundEnabled
            create.setImageResource(
                if (soundEnabled) android.R.drawable.ic_lock_silent_mode_off
                else android.R.drawable.ic_lock_silent_mode
            )
        }

        // Handle device back button to finish activity
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        }
        onBackPressedDispatcher.addCallback(callback)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu_main, menu)
        // Returning true makes the inflated menu show.
        return true
    }


override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        val intent: Intent

        // Each matched item starts its intent and returns true to mark it handled; other ids fall
        // through to the superclass.
        if (id == R.id.sound) {
            // Open the app's store page
            intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.app"))
            startActivity(intent)
            return true
        }
        if (id == R.id.privacy) {
            // Privacy Policy
            intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://policies.example/p/privacy-policy.html"))
            startActivity(intent)
            return true
        }
        if (id == R.id.rate) {
            // Rate this app by URL
            intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.app"))
            startActivity(intent)
            return true
        }
        if (id == R.id.SHARE) {
            // Share this app by URL to mail, SMS and wherever
            intent = Intent(Intent.ACTION_SEND)
            intent.setType("text/plain")
            intent.putExtra(Intent.EXTRA_SUBJECT, "Mangoos Moulid")
            intent.putExtra(Intent.EXTRA_TEXT, "Download & Enjoy Mangoos Moulid Application:" + "https://play.google.com/store/apps/details?id=com.example.app")
            // The chooser asks the user which app receives the text each time.
            startActivity(Intent.createChooser(intent, "Share using"))
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * A new player is made on each press and released when it finishes, so quick presses can
     * overlap.
     */
    private fun playSound(soundId: Int) {
        MediaPlayer.create(this, soundId).apply {
            start()
            setOnCompletionListener { release() }
        }
    }

    companion object {
        /**
         * This is both the starting value and the value the increment wraps back to after 9000.
         */
        const val INITIAL_COUNT = 0
    }
}
