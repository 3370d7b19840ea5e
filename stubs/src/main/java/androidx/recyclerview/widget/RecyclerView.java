package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import unnamed.ChangeAnimator;
import unnamed.ItemAdapter;
import unnamed.ItemHolder;
import unnamed.LayoutController;
import unnamed.LayoutState;
import unnamed.PrefetchRegistry;
import unnamed.RecyclerChildren;
import unnamed.ViewRecycler;

/**
 * Stands in for the list widget that recycles item views, with the members GapWorker uses under
 * their obfuscated names: j0 children, g0 recycler, d1 prefetch registry, e1 layout state, p0
 * adapter, q0 layout, N0 item animator, v0 attached, E0 data changed since the last layout. It
 * measures and draws nothing.
 */
public class RecyclerView extends ViewGroup {
    public final RecyclerChildren j0 = new RecyclerChildren(this);
    public final ViewRecycler g0 = new ViewRecycler(this);
    public final PrefetchRegistry d1 = new PrefetchRegistry();
    public final LayoutState e1 = new LayoutState();
    public ItemAdapter p0;
    public LayoutController q0;
    public ChangeAnimator N0;
    public boolean v0;
    public boolean E0;
    public int layoutOrScrollCounter;

    public RecyclerView(Context context) {
        super(context);
    }

    /** The holder of an item view, kept in its layout params. */
    public static ItemHolder F(View child) {
        if (child == null || !(child.getLayoutParams() instanceof LayoutParams)) {
            return null;
        }
        return ((LayoutParams) child.getLayoutParams()).holder;
    }

    /** Enters a layout or scroll pass. */
    public void L() {
        layoutOrScrollCounter++;
    }

    /** Leaves a layout or scroll pass. */
    public void M(boolean enableChangeEvents) {
        layoutOrScrollCounter--;
        if (layoutOrScrollCounter < 0) {
            layoutOrScrollCounter = 0;
        }
    }

    public long getNanoTime() {
        return System.nanoTime();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        v0 = true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        v0 = false;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }

    /** Layout params of an item view, which carry its holder. */
    public static class LayoutParams extends ViewGroup.LayoutParams {
        public ItemHolder holder;

        public LayoutParams(ItemHolder holder) {
            super(MATCH_PARENT, WRAP_CONTENT);
            this.holder = holder;
        }
    }
}
