// Stand-in for the PDF viewer library, which no registry here serves: the handle beside the pages,
// showing the current page of the page count.
package scroll;

import android.content.Context;
import android.widget.TextView;

public final class PageScrollHandle extends TextView {
    public PageScrollHandle(Context context) {
        super(context);
    }

    public void setPage(int page, int pageCount) {
        setText((page + 1) + " / " + pageCount);
    }
}
