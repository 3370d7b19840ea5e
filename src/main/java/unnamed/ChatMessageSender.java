package unnamed;

import kotlin.Unit;

/**
 * The chat input's send button ({@link IconContentLambda} recomposes it): an icon button showing an
 * arrow that runs {@code onSend} when pressed, and is disabled while {@code enabled} is false.
 */
public final class ChatMessageSender {
    private ChatMessageSender() {
    }

    public static void sendIcon(boolean enabled, Action onSend, Composer composer, int changed, int defaults) {
        bn0 c = (bn0) composer;
        c.X(1_000_301);
        t25.j(onSend, null, enabled, null, (kotlin.jvm.functions.Function2) (inner, flags) -> {
            TextComposables.text("\u27a4", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, true, 1, 1, null, (bn0) inner, 0, 0, 0);
            return Unit.INSTANCE;
        }, c, 0, 0);
        c.t();
    }
}
