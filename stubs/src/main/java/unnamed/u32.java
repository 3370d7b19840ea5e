package unnamed;

/** Stands in for merged library statics; here materializing a modifier for a node (M), rememberLauncherForActivityResult (T), a layout block's modifier (t). */
public class u32 {

    /** materializeModifier: composed modifiers are plain here, so the modifier is kept. */
    public static Modifier2 M(bn0 composer, oy2 modifier) {
        return (Modifier2) modifier;
    }

    /** rememberLauncherForActivityResult(contract, onResult): the launcher of this place. */
    public static fr2 T(g4 contract, to1 onResult, bn0 composer, int changed) {
        ComposeActivity activity = (ComposeActivity) composer.k(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
        Object remembered = composer.N();
        if (remembered == wm0.a) {
            remembered = new fr2(activity, contract, onResult);
            composer.h0(remembered);
        }
        fr2 launcher = (fr2) remembered;
        launcher.callback = onResult;
        return launcher;
    }

    /** A modifier from a layout or drawing block (the block is kept by nobody: nothing is laid out or drawn). */
    public static Modifier2 t(oy2 modifier, Object block) {
        return (Modifier2) modifier;
    }
}
