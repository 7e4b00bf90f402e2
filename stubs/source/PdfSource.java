// Stand-in for the PDF viewer library, which no registry here serves: a document among the app's
// assets. The int is the screens' own (16) and changes nothing.
package source;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

public final class PdfSource {
    private final String assetName;

    public PdfSource(int kind, String assetName) {
        this.assetName = assetName;
    }

    public InputStream open(Context context) throws IOException {
        return context.getAssets().open(assetName);
    }
}
