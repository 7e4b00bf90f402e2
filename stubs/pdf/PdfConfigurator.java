// Stand-in for the PDF viewer library, which no registry here serves: the settings of one document
// in a PDFView. load() counts its pages with PDFBox and shows the default page.
package pdf;

import com.github.barteksc.pdfviewer.PDFView;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

import listener.PageChangeListener;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.io.RandomAccessReadBuffer;
import org.apache.pdfbox.pdmodel.PDDocument;

import scroll.PageScrollHandle;

import source.PdfSource;

public final class PdfConfigurator {
    public int defaultPage;
    public boolean enableSwipe;
    public boolean swipeHorizontal;
    public PageChangeListener pageChangeListener;
    public PageScrollHandle scrollHandle;

    private final PDFView pdfView;
    private final PdfSource source;

    public PdfConfigurator(PDFView pdfView, PdfSource source) {
        this.pdfView = pdfView;
        this.source = source;
    }

    public void load() {
        try (InputStream in = source.open(pdfView.getContext());
             PDDocument document = Loader.loadPDF(new RandomAccessReadBuffer(in))) {
            pdfView.load(this, document.getNumberOfPages());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
