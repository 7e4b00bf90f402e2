/*
 * Shared checks for the screens' toolbar menus and back handling. click fires a menu item and
 * returns the intent it started, unwrapping a chooser to the inner send intent. assertManueAndBack
 * covers the menu that PDFActivity, YaseenActivity and PlayerActivity share, and
 * CounterActivityTest also uses click and assertBackFinishes.
 */
package com.alvotro.basheer.mangoosmoulidhubbunabi;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

/** The screens' menus (a chooser gives the intent it shares) and back callbacks. */
final class Screens {
    static final String STORE = "https://play.google.com/store/apps/details?id=com.example.";

    static Intent click(AppCompatActivity screen, int itemId) {
        // performIdentifierAction returns false when the toolbar menu has no such item or nothing
        // handles it, so a missing item fails here.
        assertTrue(((Toolbar) screen.findViewById(R.id.toolbar)).getMenu()
                .performIdentifierAction(itemId, 0));
        // getNextStartedActivity takes the intent off the recorded queue, so each click reads only
        // its own intent. If nothing was started it gives null, and the next line throws.
        Intent intent = shadowOf(screen).getNextStartedActivity();
        if (!Intent.ACTION_CHOOSER.equals(intent.getAction())) {
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            return intent;
        }
        // A share goes out wrapped in a chooser, so the ACTION_SEND intent inside it is returned.
        Intent shared = intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        return shared;
    }

    static void assertManueAndBack(AppCompatActivity screen) {
        assertEquals("https://policy.example/p/mangoos-privacy-policy.html",
                click(screen, R.id.action_reports).getDataString());
        assertEquals(STORE + "moulidapp", click(screen, R.id.action_edit).getDataString());
        assertTrue(click(screen, R.id.action_share).getStringExtra(Intent.EXTRA_TEXT)
                .endsWith(STORE + "moulidapp"));
        assertEquals(STORE + "moulidapp", click(screen, R.id.action_download).getDataString());
        assertBackFinishes(screen);
    }

    static void assertBackFinishes(AppCompatActivity screen) {
        // Requiring an enabled callback makes sure that the registered callback, not the default
        // back behaviour, is what finishes the screen.
        assertTrue(screen.getOnBackPressedDispatcher().hasEnabledCallbacks());
        screen.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(screen.isFinishing());
    }
}
