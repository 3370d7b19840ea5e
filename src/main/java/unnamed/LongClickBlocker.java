package unnamed;

import android.view.View;

/** Takes every long click, so a game's web view shows no text selection or context menu. */
public final class LongClickBlocker implements View.OnLongClickListener {
    @Override
    public boolean onLongClick(View v) {
        return true;
    }
}
