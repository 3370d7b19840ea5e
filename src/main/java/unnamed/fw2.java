/*
 * Holds every argument of one renderMessage call so u can repeat that call: the thirteen values
 * and callbacks go back in their original order, and the two changed masks and defaults follow
 * them.
 */
package unnamed;

import ru.alrotix.qky_bt.data.local.entity.Message;

/**
 * Composes MessageRenderer.renderMessage again with its last arguments; kind records which return
 * path registered it (0 the bubble, 1 news, 2 poll, 3 mafia, 4 game).
 */
public final class fw2 implements hp1 {
    private final Message message;
    private final boolean isMe;
    private final ro1 onContextMenu;
    private final to1 onClick;
    private final boolean isSelected;
    private final boolean isSending;
    private final String userId;
    private final hp1 vote;
    private final to1 pollRetract;
    private final to1 pollClose;
    private final to1 userClick;
    private final to1 gameAction;
    private final jp1 mafiaAction;
    /**
     * Only changed gets bit 1 set before updateChangedFlags, so a changed of 4 is passed in as 5;
     * changed1 is passed through updateChangedFlags as it is.
     */
    private final int changed;
    private final int changed1;
    /**
     * defaults goes back to renderMessage unchanged, unlike the two changed masks.
     */
    private final int defaults;
    public final int kind;

    public fw2(Message message, boolean isMe, ro1 onContextMenu, to1 onClick, boolean isSelected, boolean isSending,
            String userId, hp1 vote, to1 pollRetract, to1 pollClose, to1 userClick, to1 gameAction, jp1 mafiaAction,
            int changed, int changed1, int defaults, int kind) {
        this.message = message;
        this.isMe = isMe;
        this.onContextMenu = onContextMenu;
        this.onClick = onClick;
        this.isSelected = isSelected;
        this.isSending = isSending;
        this.userId = userId;
        this.vote = vote;
        this.pollRetract = pollRetract;
        this.pollClose = pollClose;
        this.userClick = userClick;
        this.gameAction = gameAction;
        this.mafiaAction = mafiaAction;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Object u(Object composer, Object flags) {
        // The composer comes from u's argument rather than a field, so each repeat runs on
        // whichever composer calls it; flags is not read.
        MessageRenderer.renderMessage(message, isMe, onContextMenu, onClick, isSelected, isSending, userId, vote,
                pollRetract, pollClose, userClick, gameAction, mafiaAction, (bn0) composer,
                bn0.updateChangedFlags(changed | 1), bn0.updateChangedFlags(changed1), defaults);
        return q45.a;
    }
}
