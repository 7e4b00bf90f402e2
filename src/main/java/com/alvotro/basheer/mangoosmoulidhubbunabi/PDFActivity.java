/*
 * Displays a PDF in a PDFView, with a toolbar menu and a banner ad. onCreate looks up the layout
 * views and starts the ads SDK before requesting a banner. It then sets the viewer options on a
 * PdfConfigurator, names this activity as the page-change listener and calls load() last. A
 * BackPressedCallback is added to the back dispatcher, and the options menu turns each known
 * toolbar item into an outgoing intent.
 */
package com.alvotro.basheer.mangoosmoulidhubbunabi;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import listener.PageChangeListener;

import pdf.PdfConfigurator;

import scroll.PageScrollHandle;

import source.PdfSource;

public final class PDFActivity extends AppCompatActivity implements PageChangeListener {
    public PDFView pdfView;
    public AdView adView;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.pdf_activity);

        View findViewById = findViewById(R.id.pdfview);
        this.pdfView = (PDFView) findViewById;

        View findViewById2 = findViewById(R.id.toolbar);
        Toolbar toolbar = (Toolbar) findViewById2;
        setSupportActionBar(toolbar);

        // MobileAds.initialize runs before this activity's first loadAd call, and the request is
        // built with no extra targeting.
        MobileAds.initialize(this);
        View findViewById3 = findViewById(R.id.adviewPDF);
        this.adView = (AdView) findViewById3;
        AdRequest adRequest = new AdRequest.Builder().build();
        this.adView.loadAd(adRequest);

        // The PdfSource pairs a fixed integer with the PDF file name, and defaultPage 0 opens the
        // document at its first page.
        PdfConfigurator configurator = new PdfConfigurator(pdfView, new PdfSource(16, "manqoos.pdf"));
        configurator.defaultPage = 0;
        configurator.enableSwipe = true;
        configurator.swipeHorizontal = false;
        // This activity becomes the page-change listener, and a new scroll handle bound to this
        // activity is attached before load() is called with every option in place.
        configurator.pageChangeListener = this;
        configurator.scrollHandle = new PageScrollHandle(this);
        configurator.load();

        // The callback is added without a lifecycle owner, so it stays registered until it is
        // removed explicitly.
        OnBackPressedDispatcher dispatcher = getOnBackPressedDispatcher();
        BackPressedCallback callback = new BackPressedCallback(this, 2);
        dispatcher.addCallback(callback);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Returning true tells the framework to show the menu inflated from the shared menu
        // resource.
        getMenuInflater().inflate(R.menu.manue, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        Intent intent;
        // Each of four item ids picks one intent. Any other id goes to the superclass, and a
        // handled id ends in one startActivity call and returns true to mark the selection
        // consumed.
        int itemId = menuItem.getItemId();
        if (itemId == R.id.action_reports) {
            intent = new Intent("android.intent.action.VIEW", Uri.parse("https://policy.example/p/mangoos-privacy-policy.html"));
        } else if (itemId == R.id.action_edit) {
            // action_edit and action_download build the same VIEW intent for the same store page.
            intent = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.example.moulidapp"));
        } else if (itemId == R.id.action_share) {
            Intent intent2 = new Intent("android.intent.action.SEND");
            intent2.setType("text/plain");
            intent2.putExtra("android.intent.extra.SUBJECT", "Mangoos Moulid");
            intent2.putExtra("android.intent.extra.TEXT", "Download & Enjoy Mangoos Moulid Application:https://play.google.com/store/apps/details?id=com.example.moulidapp");
            // The SEND intent carries a subject and a text body as plain text. It is wrapped in a
            // chooser, so the user picks the target app each time.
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
