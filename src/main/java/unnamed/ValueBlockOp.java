/*
 * An operation with one int-free pair of object arguments named value and block. Its a method
 * passes writer.s() and value to block's u method. INSTANCE uses counts 0 and 2 with variant 1.
 */
package unnamed;

public final class ValueBlockOp extends qa3 {
    public static final ValueBlockOp INSTANCE = new ValueBlockOp(0, 2, 1);

    public ValueBlockOp(int intCount, int objectCount, int variant) {
        super(intCount, objectCount, variant);
    }

    @Override
    public final String c(int index) {
        if (index == 0) {
            return "value";
        }
        if (index == 1) {
            return "block";
        }
        return super.c(index);
    }

    @Override
    public final void a(ag0 args, wm3 writer, be4 applier, nn0 listener) {
        Object value = args.d(0);
        ((hp1) args.d(1)).u(writer.s(), value);
    }
}
