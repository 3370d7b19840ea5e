package unnamed;

/**
 * Stands in for merged Compose statics; here B: Modifier.scale (nothing is drawn, the modifier stays)
 * and z: mutableFloatStateOf.
 */
public final class no2 {
    private no2() {
    }

    static final MeasurePolicy SWIPE_BOX = ButtonNode.named("SwipeToDismissBox");

    /** Material's rememberSwipeToDismissBoxState(confirmValueChange) (A): the state, settled. */
    public static CombinedClickHandler A(DbTransaction confirmValueChange, Composer composer) {
        bn0 c = (bn0) composer;
        Object state = c.N();
        if (state == wm0.a) {
            state = new CombinedClickHandler(confirmValueChange);
            c.h0(state);
        }
        return (CombinedClickHandler) state;
    }

    /**
     * Material's SwipeToDismissBox (b): a node with the background content and then the content
     * inside, both in a row scope. No pointer events come here, so the box is swiped only through
     * its state's {@link CombinedClickHandler#swipe}, which the node's swipe reaches.
     */
    public static void b(CombinedClickHandler state, Object backgroundContent, oy2 modifier, boolean fromStartToEnd,
            boolean fromEndToStart, boolean gesturesEnabled, Object content, Composer composer, int changed, int defaults) {
        bn0 c = (bn0) composer;
        c.X(1_000_108);
        c.b0();
        if (c.O) {
            c.l(sm0.b);
        } else {
            c.k0();
        }
        bo2.I(c, sm0.f, SWIPE_BOX);
        bo2.I(c, sm0.d, (modifier == null ? ly2.X : modifier).y(new SwipeHandle(state)));
        ((kotlin.jvm.functions.Function3) backgroundContent).invoke(z24.INSTANCE, c, 6);
        ((kotlin.jvm.functions.Function3) content).invoke(z24.INSTANCE, c, 6);
        c.s();
        c.t();
    }

    /** Gives the swipe box's node its swipe: the tree's swipe(target) reaches the box's state. */
    static final class SwipeHandle implements Modifier2, NodeModifier {
        private final CombinedClickHandler state;

        SwipeHandle(CombinedClickHandler state) {
            this.state = state;
        }

        @Override
        public void applyTo(tm0 node) {
            node.onSwipe = target -> {
                state.swipe((SwipeValue) target);
                return q45.a;
            };
        }
    }

    public static Modifier2 B(oy2 modifier, float scale) {
        return (Modifier2) modifier;
    }

    public static ne3 z(float value) {
        return new ne3(value);
    }
}
