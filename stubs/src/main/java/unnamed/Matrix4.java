package unnamed;

/** Stands in for Compose's Matrix: a 4x4 transform in a float[16] at row * 4 + column (translation in row 3). */
public final class Matrix4 {
    public final float[] values;

    public Matrix4(float[] values) {
        this.values = values;
    }

    /** A new identity matrix. */
    public static float[] create() {
        float[] values = new float[16];
        reset(values);
        return values;
    }

    /** Sets matrix to identity. */
    public static void reset(float[] matrix) {
        java.util.Arrays.fill(matrix, 0f);
        matrix[0] = 1f;
        matrix[5] = 1f;
        matrix[10] = 1f;
        matrix[15] = 1f;
    }

    /** Copies source into matrix. */
    public static void setFrom(float[] matrix, float[] source) {
        System.arraycopy(source, 0, matrix, 0, 16);
    }

    /** Translates matrix by x, y. */
    public static void translate(float[] matrix, float x, float y) {
        for (int column = 0; column < 4; column++) {
            matrix[12 + column] += matrix[column] * x + matrix[4 + column] * y;
        }
    }
}
