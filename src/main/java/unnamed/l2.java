package unnamed;

import ru.alrotix.qky_bt.data.local.entity.Message;

/** A long press on a message (kind 1): opens its context menu by putting the message in the menu's state. */
public final class l2 implements ro1 {
    private final Message message;
    private final k13 menuState;

    public l2(int kind, Message message, k13 menuState, boolean flag) {
        this.message = message;
        this.menuState = menuState;
    }

    @Override
    public Object o() {
        menuState.setValue(message);
        return q45.a;
    }
}
