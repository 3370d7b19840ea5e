/*
 * Works as a one-argument callback with two behaviours chosen by kind. Kind 0 opens the
 * DrawContext and draws the captured DrawStep with the captured Brush and both long values. Any
 * other kind places path3 through UnitHolder and then draws it with the CompositeLambda, at an
 * origin shifted by the component-wise sum of the two packed longs.
 */
package unnamed;

import kotlin.Unit;

public final class ContentPainter extends TaskBase implements Callback {
    public final int kind;
    public final Object capture0;
    public final long capture2;
    public final long capture3;
    public final Object capture1;

    public ContentPainter(Object obj, long j, long j2, Object obj2, int i) {
        super(1);
        this.kind = i;
        this.capture0 = obj;
        this.capture2 = j;
        this.capture3 = j2;
        this.capture1 = obj2;
    }

    @Override // unnamed.Callback
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                DrawContext drawContext = (DrawContext) obj;
                drawContext.begin();
                // The trailing 104 is passed to drawWithBrush unchanged.
                DrawScope.drawWithBrush(drawContext, (DrawStep) this.capture0, this.capture2, this.capture3, 0.0f, (Brush) this.capture1, 104);
                return unit;
            }
            default: {
                UnitHolder unitHolder = (UnitHolder) obj;
                Path3 path3 = (Path3) this.capture0;
                long j = this.capture2;
                long j2 = this.capture3;
                CompositeLambda compositeLambda = (CompositeLambda) this.capture1;
                // component-wise sum of the two packed int pairs
                long sum = CoroutineLauncher.packInts((int) (j >> 32) + (int) (j2 >> 32),
                        (int) (j & 4294967295L) + (int) (j2 & 4294967295L));
                // Placement is handled before drawing, and the draw offset is then added to
                // path3.origin.
                UnitHolder.handlePlacement(unitHolder, path3);
                path3.drawPath(OffsetMath.plus(sum, path3.origin), 0.0f, compositeLambda);
                return unit;
            }
        }
    }
}
