package unnamed;

import ru.alrotix.qky_bt.data.local.entity.Message;

/** A poll vote (kind 1): hands the message and the chosen options to the vote callback. */
public final class xj0 implements to1 {
    private final hp1 vote;
    private final Message message;

    public xj0(hp1 vote, Message message, int kind) {
        this.vote = vote;
        this.message = message;
    }

    @Override
    public Object f(Object choices) {
        return vote.invoke(message, choices);
    }
}
