/*
 * Immutable pair of a horizontal scale factor and a skew factor, with IDENTITY (scale 1, skew 0)
 * as the value that changes nothing. equals compares both floats with ==. hashCode multiplies the
 * hash of scaleX by 31 and adds the hash of skewX. toString hands the partly built text, skewX and
 * a closing parenthesis to StringBuilderFactory.finish.
 */
package unnamed;

/**
 * Text X axis scale factor and skew factor.
 */
public final class TextGeometricTransform {

    public static final TextGeometricTransform IDENTITY = new TextGeometricTransform(1f, 0f);
    public final float scaleX;
    public final float skewX;

    public TextGeometricTransform(float scaleX, float skewX) {
        this.scaleX = scaleX;
        this.skewX = skewX;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TextGeometricTransform)) {
            return false;
        }
        TextGeometricTransform textGeometricTransform = (TextGeometricTransform) o;
        return this.scaleX == textGeometricTransform.scaleX && this.skewX == textGeometricTransform.skewX;
    }

    public int hashCode() {
        int hash = Float.hashCode(this.scaleX) * 31;
        return Float.hashCode(this.skewX) + hash;
    }

    public String toString() {
        return StringBuilderFactory.finish(new StringBuilder("TextGeometricTransform(scaleX=").append(this.scaleX).append(", skewX="), this.skewX, ')');
    }
}
