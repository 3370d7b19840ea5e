package unnamed;

import ru.alrotix.qky_bt.data.local.entity.Message;

/** A long press on a message (kind 1): opens its context menu by putting the message in the menu's state. */
public final class l2 implements ro1 {
    public final int kind;
    private final Message message;
    private final k13 menuState;
    public final boolean flag;

    public l2(int kind, Message message, k13 menuState, boolean flag) {
        this.kind = kind;
        this.message = message;
        this.menuState = menuState;
        this.flag = flag;
    }

    @Override
    public Object o() {
        menuState.setValue(message);
        return q45.a;
    }
}
