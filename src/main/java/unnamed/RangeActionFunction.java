/*
 * Two-argument callback that forwards its stored message and start and end times to one of two
 * renderers chosen by variant: 0 renders a voice message, and any other value renders a status
 * icon. Both branches cast the first argument to the composer, require the second to be a non-null
 * Integer, pass flags computed by updateChangedFlags(1), and return the unit value.
 */
package unnamed;

public final class RangeActionFunction implements TwoArgFunction {
    public final int variant;
    public final String message;
    public final long startMs;
    public final long endMs;

    public RangeActionFunction(String str, long j, long j2, int i, int i2) {
        this.variant = i2;
        this.message = str;
        this.startMs = j;
        this.endMs = j2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        kotlin.Unit unit = UnitValue.INSTANCE;
        switch (i) {
            case 0: {
                bn0 composer = (bn0) obj;
                ((Integer) obj2).getClass();
                int changed = bn0.updateChangedFlags(1);
                MessageRenderer.renderVoiceMessage(this.message, this.startMs, this.endMs, composer, changed);
                return unit;
            }
            default: {
                bn0 composer = (bn0) obj;
                ((Integer) obj2).getClass();
                int changed2 = bn0.updateChangedFlags(1);
                MessageRenderer.renderStatusIcon(this.message, this.startMs, this.endMs, composer, changed2);
                return unit;
            }
        }
    }
}
