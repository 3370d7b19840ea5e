package unnamed;

import android.webkit.WebView;

/** Turns a text for a WebView (for example a page or script) into the text to use instead. */
public interface WebViewTransform {
    String invoke(WebView webView, String text);
}
