package unnamed;

import java.util.ArrayList;

import ru.alrotix.qky_bt.data.local.entity.Pin;

/**
 * The pins query the chat list observes: every pin row, whatever its pinnedAt. The kind is the
 * merged class's case; 2 is the only one the app uses.
 */
public final class PinQueryMapper implements DbTransaction {
    public final int kind;

    public PinQueryMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object input) {
        SqlStatement prepare = ((SupportDatabase) input).prepare("SELECT * FROM pins");
        try {
            int chatIdColumn = es2.getColumnIndexOrThrow(prepare, "chatId");
            int pinnedAtColumn = es2.getColumnIndexOrThrow(prepare, "pinnedAt");
            int messageUuidColumn = es2.getColumnIndexOrThrow(prepare, "messageUuid");
            ArrayList<Pin> pins = new ArrayList<>();
            while (prepare.step()) {
                String messageUuid = prepare.isNull(messageUuidColumn) ? null : prepare.getString(messageUuidColumn);
                pins.add(new Pin(prepare.getString(chatIdColumn), prepare.getLong(pinnedAtColumn), messageUuid));
            }
            return pins;
        } finally {
            prepare.close();
        }
    }
}
