package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/**
 * Stands in for Compose's ComposeView: a view that hosts one composition. Its root node holds the
 * composed tree ({@link #getRoot()}); it measures and draws nothing.
 */
public class ComposeHost extends FrameLayout {
    private final tm0 root = new tm0();
    private bn0 composer;

    public ComposeHost(Context context) {
        super(context);
    }

    public void setParentCompositionContext(Object parent) {
    }

    /** Composes content (an hp1 such as a ComposableLambda) into this view. */
    public void setContent(Object content) {
        if (composer == null) {
            Context context = getContext();
            bg3 locals = bg3.EMPTY
                    .with(AndroidCompositionLocals_androidKt.b, context)
                    .with(AndroidCompositionLocals_androidKt.a, new Configuration(context.getResources().getConfiguration()))
                    .with(AndroidCompositionLocals_androidKt.f, this)
                    .with(UiLocals.linkSink, UiLocals.opener(context));
            if (context instanceof ComposeActivity) {
                locals = locals.with(AndroidCompositionLocals_androidKt.e, context);
            }
            composer = new bn0(root, locals);
        }
        composer.setContent(content);
    }

    /** The root of the composed node tree. */
    public tm0 getRoot() {
        return root;
    }

    /** The composition, to recompose at once or to dispose. */
    public bn0 getComposer() {
        return composer;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (composer != null) {
            composer.dispose();
            composer = null;
        }
    }
}
