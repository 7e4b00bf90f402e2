// Stand-in for the PDF viewer library, which no registry here serves. It renders nothing: a swipe
// up (or left) turns to the next page, down (or right) to the one before; the scroll handle and
// the listener are told.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import pdf.PdfConfigurator;

/**
 * Moves exactly one page per swipe that ends beyond the touch slop, ignores swipes past the first
 * or last page, and ignores touches until load(). The library's own view instead draws the pages
 * and scrolls through them continuously.
 */
public final class PDFView extends FrameLayout {
    private PdfConfigurator config;
    private int pageCount;
    private int currentPage;
    private float downX;
    private float downY;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void load(PdfConfigurator config, int pageCount) {
        this.config = config;
        this.pageCount = pageCount;
        if (config.scrollHandle != null) {
            addView(config.scrollHandle, new LayoutParams(LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT, Gravity.END));
        }
        showPage(config.defaultPage);
    }

    private void showPage(int page) {
        currentPage = page;
        if (config.scrollHandle != null) {
            config.scrollHandle.setPage(page, pageCount);
        }
        if (config.pageChangeListener != null) {
            config.pageChangeListener.onPageChanged(page, pageCount);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (config == null || !config.enableSwipe) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            float distance = config.swipeHorizontal ? event.getX() - downX : event.getY() - downY;
            int page = currentPage + (distance < 0 ? 1 : -1);
            if (Math.abs(distance) > ViewConfiguration.get(getContext()).getScaledTouchSlop()
                    && page >= 0 && page < pageCount) {
                showPage(page);
            }
        }
        return true;
    }
}
