package unnamed;

/** Stands in for Compose's geometry Rect (floats, in pixels). */
public class ChatRect {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public ChatRect(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public boolean isEmpty() {
        return left >= right || top >= bottom;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ChatRect)) {
            return false;
        }
        ChatRect rect = (ChatRect) other;
        // Compares with ==, so a NaN side is never equal and -0 equals 0, unlike Compose's
        // data-class Rect, which compares with Float.compare.
        return left == rect.left && top == rect.top && right == rect.right && bottom == rect.bottom;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(left) * 31 + Float.hashCode(top)) * 31 + Float.hashCode(right)) * 31 + Float.hashCode(bottom);
    }

    @Override
    public String toString() {
        return "Rect.fromLTRB(" + v32.c0(left) + ", " + v32.c0(top) + ", " + v32.c0(right) + ", " + v32.c0(bottom) + ")";
    }
}
