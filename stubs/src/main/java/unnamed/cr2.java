package unnamed;

/**
 * Stands in for merged Compose statics; here t: clip(shape), i: alpha (nothing is drawn), p: the check icon,
 * b: the duel card under its obfuscated name (AppUtils2.RenderMessageItem).
 */
public final class cr2 {
    private cr2() {
    }

    public static Modifier2 t(oy2 modifier, Object shape) {
        return (Modifier2) modifier.y(new ClipElement(shape, 0f, 0L));
    }

    private static final sz1 CHECK = new sz1("Check");

    public static Modifier2 i(oy2 modifier, float alpha) {
        return (Modifier2) modifier;
    }

    public static sz1 p() {
        return CHECK;
    }

    /** The duel card: AppUtils2.RenderMessageItem with the play action and the name lookup. */
    public static void b(ru.alrotix.qky_bt.data.local.entity.Message message, String userId, boolean isMe, ro1 onPlay,
            to1 nameOf, bn0 composer, int changed) {
        AppUtils2.RenderMessageItem(message, userId, isMe, onPlay::o, new ValueCallback() {
            @Override
            public Object invoke(Object id) {
                return nameOf.f(id);
            }
        }, composer, changed);
    }
}
