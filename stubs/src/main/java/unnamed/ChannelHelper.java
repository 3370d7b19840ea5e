package unnamed;

/** Stands in for merged Compose statics; here IntSize packing (width high, height low). */
public final class ChannelHelper {
    private ChannelHelper() {
    }

    public static long packSize(int width, int height) {
        return ((long) width << 32) | (height & 0xFFFFFFFFL);
    }

    /** matrix = matrix x other (Compose's Matrix.timesAssign, values at row * 4 + column). */
    public static void multiply(float[] matrix, float[] other) {
        float[] result = new float[16];
        for (int row = 0; row < 4; row++) {
            for (int column = 0; column < 4; column++) {
                float sum = 0f;
                for (int k = 0; k < 4; k++) {
                    sum += matrix[row * 4 + k] * other[k * 4 + column];
                }
                result[row * 4 + column] = sum;
            }
        }
        System.arraycopy(result, 0, matrix, 0, 16);
    }

    /** Sets an android Matrix from a Compose 4x4 matrix's 2D part. */
    public static void setFromValues(android.graphics.Matrix matrix, float[] values) {
        matrix.setValues(new float[] {values[0], values[4], values[12], values[1], values[5], values[13], values[3], values[7], values[15]});
    }

    /** Compose's invalidateLayout: nothing is measured in the stand-in, so there is no layout to redo. */
    public static void invalidateLayout(TextLayoutNode node) {
    }

    /** Compose's invalidateDraw: nothing is drawn in the stand-in. */
    public static void invalidateDraw(TextLayoutNode node) {
    }

    /** A text field's label slot (ComposeScreenLambda case 13): the text "Текст". */
    public static final ComposableLambda TEXT_STYLE = new ComposableLambda(-1307, (hp1) (composer, changed) -> {
        mv4.b("Текст", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (bn0) composer, 6, 0, 131070);
        return q45.a;
    }, false);

    /** A confirm button's content: the Check icon. */
    public static final ComposableLambda confirmIconContent = new ComposableLambda(-1310, (hp1) (composer, changed) -> {
        xx1.a(new sz1("Filled.Check"), "Готово", null, 0L, (bn0) composer, 48, 4);
        return q45.a;
    }, false);
}
