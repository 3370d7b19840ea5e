package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/** Stands in for Compose's container of drawing child views; nothing is drawn here. */
public class d61 extends ViewGroup {
    public d61(Context context) {
        super(context);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }

    /** Asks the children for their display lists; a no-op in the stand-in. */
    public void dispatchGetDisplayList() {
    }
}
