package unnamed;

import kotlin.jvm.functions.Function0;

/** Stands in for Compose's PagerState: the current page and the provider of the page count. */
public final class PagerState {
    public Function0 pageCount;
    public int currentPage;

    public PagerState(Function0 pageCount) {
        this.pageCount = pageCount;
    }

    public int getPageCount() {
        return ((Number) pageCount.invoke()).intValue();
    }
}
