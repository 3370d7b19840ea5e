/*
 * Captures every argument of one ComposeLambdas.screen call so that invoking it with a Composer
 * repeats that call with the same values. The stored changedFlags and defaultFlags pass through
 * RecomposeFlags.updateChangedFlags on each invoke, so the screen is drawn from this snapshot
 * rather than from flags the caller supplies.
 */
package unnamed;

import kotlin.Unit;
import java.util.Map;

public final class ScreenComposable extends TaskBase implements SuspendFunction {
    public final Modifier viewModel;
    public final Bridge bridge;
    public final DbTransaction content;
    public final boolean enabled;
    public final Map arguments;
    public final Saver saver;
    public final int widthDp;
    public final boolean visible;
    public final int columns;
    public final int rowCount;
    public final Style style;
    public final DbTransaction footer;
    public final int changedFlags;
    public final int defaultFlags;

    public ScreenComposable(final Modifier viewModel, final Bridge bridge, final DbTransaction content, final boolean enabled, final Map arguments, final Saver saver, final int widthDp, final boolean visible, final int columns, final int rowCount, final Style style, final DbTransaction footer, final int changedFlags, final int defaultFlags) {
        super(2);
        this.viewModel = viewModel;
        this.bridge = bridge;
        this.content = content;
        this.enabled = enabled;
        this.arguments = arguments;
        this.saver = saver;
        this.widthDp = widthDp;
        this.visible = visible;
        this.columns = columns;
        this.rowCount = rowCount;
        this.style = style;
        this.footer = footer;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(final Object composer, final Object changed) {
        // The first argument must be a Composer and the second a Number; the second is unboxed and
        // dropped because the flags come from the fields.
        final Composer currentComposer = (Composer) composer;
        ((Number) changed).intValue();
        // changedFlags has its lowest bit set before RecomposeFlags normalises it, while
        // defaultFlags is normalised as stored.
        final int modifierHash = RecomposeFlags.updateChangedFlags(changedFlags | 0x1);
        final int defaultFlags = RecomposeFlags.updateChangedFlags(this.defaultFlags);
        ComposeLambdas.screen(viewModel, bridge, content, enabled, arguments, saver, widthDp, visible, columns, rowCount, style, footer, currentComposer, modifierHash, defaultFlags);
        return Unit.INSTANCE;
    }
}
