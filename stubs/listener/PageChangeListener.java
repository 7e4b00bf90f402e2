// Stand-in for the PDF viewer library, which no registry here serves: told of each page shown.
package listener;

public interface PageChangeListener {
    default void onPageChanged(int page, int pageCount) {
    }
}
