package unnamed;

/** Stands in for merged library statics; here materializing a modifier for a node (M), rememberLauncherForActivityResult (T), a layout block's modifier (t), LazyVerticalGrid (g). */
public class u32 {

    /** materializeModifier: composed modifiers are plain here, so the modifier is kept. */
    /** Compose's BitmapPainter(image) (a); the filter quality is not used here. */
    /** The chat icon, built once by its first user. */
    public static sz1 q;

    public static ws a(ga image, int filterQuality) {
        return new ws(image);
    }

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

    static final MeasurePolicy GRID = ButtonNode.named("Grid");

    /**
     * LazyVerticalGrid(columns, modifier, state, contentPadding, verticalArrangement,
     * horizontalArrangement, flingBehavior, userScrollEnabled, content): a grid node with every
     * item composed inside it, in order, each in a group keyed by its key (nothing is laid out).
     */
    public static void g(LayoutBuilder columns, oy2 modifier, Object state, ad3 contentPadding,
            Object verticalArrangement, Object horizontalArrangement, Object flingBehavior, boolean userScrollEnabled,
            to1 content, bn0 composer, int changed) {
        IntervalScope scope = new IntervalScope();
        content.f(scope);
        composer.X(1_000_113);
        composer.b0();
        if (composer.O) {
            composer.l(sm0.b);
        } else {
            composer.k0();
        }
        bo2.I(composer, sm0.f, GRID);
        bo2.I(composer, sm0.d, M(composer, modifier));
        int start = 0;
        for (int run = 0; run < scope.intervals.items.size(); run++) {
            IntervalItem item = scope.intervals.items.get(run);
            int size = scope.intervals.sizes.get(run);
            // The key and content lambdas take the index within their run.
            for (int i = 0; i < size; i++) {
                Object key = item.key != null ? ((kotlin.jvm.functions.Function1) item.key).invoke(i) : start + i;
                composer.X(key.hashCode());
                ((kotlin.jvm.functions.Function4) item.item).invoke(null, i, composer, 0);
                composer.t();
            }
            start += size;
        }
        composer.s();
        composer.t();
    }
}
