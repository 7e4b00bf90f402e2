/*
 * Opens both PDF readers under Robolectric with the PDFView stub, which shows pages only through
 * the text of its scroll handle. The handle's "page / count" string shows which asset was loaded
 * and the page each swipe lands on.
 */
package com.alvotro.basheer.mangoosmoulidhubbunabi;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.MotionEvent;
import android.widget.TextView;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReadersTest {

    @Test
    public void eachReaderOpensItsOwnDocumentAtTheFirstPage() {
        // The counts show that each reader loads its own asset: 4 pages for PDFActivity and 3 for
        // YaseenActivity. Both start at the first page.
        assertEquals("1 / 4", handle(Robolectric.setupActivity(PDFActivity.class)));
        YaseenActivity yaseen = Robolectric.setupActivity(YaseenActivity.class);
        assertEquals("1 / 3", handle(yaseen));
        assertNotNull(((AdView) yaseen.findViewById(R.id.adviewPDF)).getAdRequest());
    }

    @Test
    public void verticalSwipesTurnPagesWithinTheDocument() {
        YaseenActivity yaseen = Robolectric.setupActivity(YaseenActivity.class);
        // Pairs each swipe with the page expected after it. Going down at page 1 and up at page 3
        // are refused at the ends, so 1 / 3 and the second 3 / 3 repeat.
        String[] pages = {"1 / 3", "2 / 3", "3 / 3", "3 / 3", "2 / 3"};
        float[] swipes = {300, -300, -300, -300, 300};
        PDFView pdfView = yaseen.findViewById(R.id.pdfview);
        for (int i = 0; i < pages.length; i++) {
            // Each swipe is a press at y 400 and a release 300 px lower or higher. That is well
            // past the touch slop, so every swipe inside the range turns exactly one page.
            pdfView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 400, 0));
            pdfView.dispatchTouchEvent(
                    MotionEvent.obtain(0, 100, MotionEvent.ACTION_UP, 100, 400 + swipes[i], 0));
            assertEquals(pages[i], handle(yaseen));
        }
    }

    @Test
    public void menuItemsStartTheirIntentsAndBackFinishes() {
        Screens.assertManueAndBack(Robolectric.setupActivity(PDFActivity.class));
        Screens.assertManueAndBack(Robolectric.setupActivity(YaseenActivity.class));
    }

    private static String handle(Activity reader) {
        PDFView pdfView = reader.findViewById(R.id.pdfview);
        // The scroll handle is child 0 because the stub's load adds it as the only child of an
        // otherwise empty view.
        return ((TextView) pdfView.getChildAt(0)).getText().toString();
    }
}
