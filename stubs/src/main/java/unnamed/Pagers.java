package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

import java.util.List;

/**
 * Stands in for Compose's pager (rememberPagerState, HorizontalPager). Nothing is measured or
 * swiped here, so the pager composes its current page in a box node, in a group keyed by the page.
 */
public final class Pagers {
    private Pagers() {
    }

    /** rememberPagerState(pageCount): one state per place in the composition, reading the latest page count. */
    public static PagerState rememberPagerState(Function0 pageCount, Composer composerArg) {
        bn0 composer = (bn0) composerArg;
        Object state = composer.N();
        if (state == wm0.a) {
            state = new PagerState(pageCount);
            composer.h0(state);
        }
        ((PagerState) state).pageCount = pageCount;
        return (PagerState) state;
    }

    /** HorizontalPager over {@code pages}: the content gets the pager scope and the page index. */
    public static void horizontalPager(List pages, oy2 modifier, PagerState state, Object content, Composer composerArg, int changed) {
        bn0 composer = (bn0) composerArg;
        composer.X(-1301230411);
        composer.b0();
        if (composer.O) {
            composer.l(sm0.b);
        } else {
            composer.k0();
        }
        bo2.I(composer, sm0.f, wu.e(ls1.Z, false));
        bo2.I(composer, sm0.d, u32.M(composer, modifier == null ? ly2.X : modifier));
        int count = state.getPageCount();
        if (count > 0) {
            int page = Math.min(Math.max(state.currentPage, 0), count - 1);
            composer.X(page);
            ((Function4) content).invoke(state, page, composer, 0);
            composer.q(false);
        }
        composer.q(true);
        composer.q(false);
    }
}
