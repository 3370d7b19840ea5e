package unnamed;

/** Stands in for merged library statics; here materializing a modifier for a node (M). */
public class u32 {

    /** materializeModifier: composed modifiers are plain here, so the modifier is kept. */
    public static Modifier2 M(bn0 composer, oy2 modifier) {
        return (Modifier2) modifier;
    }
}
