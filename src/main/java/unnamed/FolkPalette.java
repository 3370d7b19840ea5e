/*
 * Immutable value holder for a palette: a sky list and four packed color values named light, far,
 * near and dust. Equality, hashing and text output cover all five fields. The four colors go
 * through ColorValue helpers rather than plain long handling.
 */
package unnamed;

import java.util.List;

public final class FolkPalette {
    public final List sky;
    public final long light;
    public final long far;
    public final long near;
    public final long dust;

    public FolkPalette(List sky, long light, long far, long near, long dust) {
        this.sky = sky;
        this.light = light;
        this.far = far;
        this.near = near;
        this.dust = dust;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof FolkPalette) {
                FolkPalette other = (FolkPalette) o;
                // All five fields must match; sky uses List.equals, so both order and element
                // equality count.
                if (sky.equals(other.sky) &&
                        ColorValue.equal(light, other.light) &&
                        ColorValue.equal(far, other.far) &&
                        ColorValue.equal(near, other.near) &&
                        ColorValue.equal(dust, other.dust)) {
                    return true;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Follows the usual 31-multiplier chain: sky's hash times 31, then each color folded in by
        // hashLong with 31, with dust added last and no further multiply.
        int result = sky.hashCode() * 31;
        int withLight = FormatUtils.hashLong(light, result, 31);
        int withFar = FormatUtils.hashLong(far, withLight, 31);
        int withNear = FormatUtils.hashLong(near, withFar, 31);
        return Long.hashCode(dust) + withNear;
    }

    @Override
    public final String toString() {
        // Colors are formatted through ColorValue.toColorString rather than printed as raw longs.
        String light = ColorValue.toColorString(this.light);
        String far = ColorValue.toColorString(this.far);
        String near = ColorValue.toColorString(this.near);
        String dust = ColorValue.toColorString(this.dust);
        StringBuilder builder = new StringBuilder("FolkPalette(sky=");
        builder.append(sky);
        builder.append(", light=");
        builder.append(light);
        builder.append(", far=");
        FormatUtils.appendAll(builder, far, ", near=", near, ", dust=");
        return TextJoiner.appendAndBuild(builder, dust, ")");
    }
}
