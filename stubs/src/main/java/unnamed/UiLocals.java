package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Stands in for composition locals of Compose UI under a file-given name: linkSink is LocalUriHandler. */
public final class UiLocals {
    /** The link opener; a host provides one that starts a viewing activity for the link. */
    public static final ok4 linkSink = new ok4(null);

    private UiLocals() {
    }

    /** Compose's AndroidUriHandler: views the link with an ACTION_VIEW intent. */
    static LinkSink opener(Context context) {
        return url -> context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
