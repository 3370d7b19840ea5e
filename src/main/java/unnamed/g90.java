package unnamed;

import ru.alrotix.qky_bt.data.local.entity.Message;

/**
 * The input bar's send button (kind 0): the typed text goes to the send action with the quoted
 * message's id and text, then the field is emptied.
 */
public final class g90 implements ro1 {
    private final jp1 onSend;
    private final vu4 field;
    private final Message quoted;

    public g90(jp1 onSend, vu4 field, Message quoted, int kind) {
        this.onSend = onSend;
        this.field = field;
        this.quoted = quoted;
    }

    @Override
    public Object o() {
        String text = field.c().toString();
        onSend.r(text, quoted == null ? null : quoted.getUuid(), quoted == null ? null : quoted.getText());
        field.edit("");
        return q45.a;
    }
}
