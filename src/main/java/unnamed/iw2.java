package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Opens a news link in a viewer (kind 0); a link nothing can open is left alone. */
public final class iw2 implements ro1 {
    private final Context context;
    private final String link;

    public iw2(int kind, Context context, String link) {
        this.context = context;
        this.link = link;
    }

    @Override
    public Object o() {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (Exception ignored) {
        }
        return q45.a;
    }
}
