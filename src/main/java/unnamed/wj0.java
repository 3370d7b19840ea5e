package unnamed;

import ru.alrotix.qky_bt.data.local.entity.Message;

/**
 * Hands the message to a callback when run: kind 1 retracts a poll vote, 2 closes the poll, 3 plays
 * the duel, 4 opens the board game.
 */
public final class wj0 implements ro1 {
    private final to1 callback;
    private final Message message;

    public wj0(to1 callback, Message message, int kind) {
        this.callback = callback;
        this.message = message;
    }

    @Override
    public Object o() {
        return callback.invoke(message);
    }
}
