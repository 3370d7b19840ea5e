package androidx.compose.ui.platform;

import unnamed.ok4;

/**
 * Stands in for Compose's Android composition locals: a configuration, b context (also
 * LocalContext), e lifecycle owner, f view. ComposeHost provides them.
 */
public final class AndroidCompositionLocals_androidKt {
    public static final ok4 a = new ok4(null);
    public static final ok4 b = new ok4(null);
    public static final ok4 LocalContext = b;
    public static final ok4 e = new ok4(null);
    public static final ok4 f = new ok4(null);

    private AndroidCompositionLocals_androidKt() {
    }
}
