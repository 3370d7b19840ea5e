/*
 * Exports the in-app log. It joins the logger's entries into one newline-separated string, then
 * either puts it on the clipboard with a short toast or opens a share chooser with it.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import java.util.List;

/**
 * The event log's actions on a Context: kind 7 copies the journal ({@link AppLogger#entries}) to
 * the clipboard, kind 8 shares it as plain text.
 */
public final class ContextActionLambda implements Action {
    private final Context context;
    public final int kind;

    public ContextActionLambda(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // The text is built before the branch, so both kinds send the same journal. An empty log
        // gives an empty string.
        String journal = String.join("\n", (List<String>) AppLogger.entries.getValue());
        // Every kind other than 7 takes the share path.
        if (kind == 7) {
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("Журнал", journal));
            Toast.makeText(context, "Журнал скопирован", Toast.LENGTH_SHORT).show();
        } else {
            Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, journal);
            Intent chooser = Intent.createChooser(send, "Журнал");
            // NEW_TASK lets the chooser start from a Context that is not an Activity. Android
            // refuses such a start without the flag.
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(chooser);
        }
        return q45.a;
    }
}
