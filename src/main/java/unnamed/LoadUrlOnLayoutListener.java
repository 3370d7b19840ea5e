package unnamed;

import android.view.View;
import android.webkit.WebView;

/** Loads the page into the web view after its first layout, then stops listening. */
public final class LoadUrlOnLayoutListener implements View.OnLayoutChangeListener {
    public final WebView view;
    public final String url;

    public LoadUrlOnLayoutListener(WebView view, String url) {
        this.view = view;
        this.url = url;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        v.removeOnLayoutChangeListener(this);
        view.loadUrl(url);
    }
}
