package unnamed;

import android.content.ClipData;
import android.net.Uri;

import ru.alrotix.qky_bt.data.local.entity.Message;

/**
 * The input field's content receiver: each item with a Uri (a keyboard's picture, a pasted file)
 * goes to the picked-media callback with the quoted message's id and text; the rest is left for
 * the field.
 */
public final class f90 implements zt3 {
    private final jp1 onMedia;
    private final Message quoted;

    public f90(jp1 onMedia, Message quoted) {
        this.onMedia = onMedia;
        this.quoted = quoted;
    }

    @Override
    public ClipData a(ClipData content) {
        ClipData rest = null;
        for (int i = 0; i < content.getItemCount(); i++) {
            ClipData.Item item = content.getItemAt(i);
            Uri uri = item.getUri();
            if (uri != null && onMedia != null) {
                onMedia.r(uri, quoted == null ? null : quoted.getUuid(), quoted == null ? null : quoted.getText());
            } else if (rest == null) {
                rest = new ClipData(content.getDescription(), item);
            } else {
                rest.addItem(item);
            }
        }
        return rest;
    }
}
