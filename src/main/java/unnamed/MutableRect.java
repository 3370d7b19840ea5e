/*
 * Serves two uses chosen by the constructor. The no-argument form is a float rectangle that can be
 * intersected, tested for emptiness and printed as MutableRect(...). The two-float form stores a
 * max and a min zoom ratio in top and right, and initZoom then fills left with ratio 1.0 and
 * bottom with its linear zoom. Only kind 0 uses the rectangle format in toString.
 */
package unnamed;

public final class MutableRect {
    public final int kind;
    public float bottom;
    public float left;
    public float right;
    public float top;

    public MutableRect() {
        this.kind = 0;
    }

    public float getBottom() {
        return this.bottom;
    }

    public float getTop() {
        return this.top;
    }

    public float getRight() {
        return this.right;
    }

    public float getLeft() {
        return this.left;
    }

    /**
     * Shrinks the rectangle to its overlap with the given bounds. Disjoint bounds leave left >=
     * right or top >= bottom, which isEmpty reports.
     */
    public void intersect(float newLeft, float newTop, float newRight, float newBottom) {
        this.left = Math.max(newLeft, this.left);
        this.top = Math.max(newTop, this.top);
        this.right = Math.min(newRight, this.right);
        this.bottom = Math.min(newBottom, this.bottom);
    }

    public boolean isEmpty() {
        return this.left >= this.right || this.top >= this.bottom;
    }

    public void initZoom() {
        float min = this.right;
        float max = this.top;
        float linear = 1.0f;
        // Ratio 1.0 must lie within [min, max], or initZoom throws before changing any field.
        if (1.0f > max || 1.0f < min) {
            throw new IllegalArgumentException("Requested zoomRatio 1.0 is not within valid range [" + min + " , " + max + "]");
        }
        this.left = 1.0f;
        if (max != min) {
            if (1.0f != max) {
                if (1.0f != min) {
                    float inverseMin = 1.0f / min;
                    // Example: min 0.5 and max 2 give inverseMin 2 and linear (1-2)/(0.5-2) =
                    // 0.667. Equal bounds or 1.0 equal to min give 0, and 1.0 equal to max keeps
                    // 1.0.
                    linear = (1.0f - inverseMin) / ((1.0f / max) - inverseMin);
                } else {
                    linear = 0.0f;
                }
            }
        } else {
            linear = 0.0f;
        }
        this.bottom = linear;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                return "MutableRect(" + v32.c0(this.left) + ", " + v32.c0(this.top) + ", " + v32.c0(this.right) + ", " + v32.c0(this.bottom) + ")";
            default:
                return super.toString();
        }
    }

    public MutableRect(float maxRatio, float minRatio) {
        this.kind = 1;
        this.top = maxRatio;
        this.right = minRatio;
    }
}
