/*
 * Groups the inputs that text measurement depends on: density, layout direction, font resolver and
 * packed constraints. Density and font scale are read once in the constructor, so later changes
 * inside the Density object do not show up in these fields. toString formats the constraints
 * through IntMath rather than as a raw long.
 */
package unnamed;

public final class MeasureInputs {
    public static final MeasureEntry DEFAULT_ENTRY = new MeasureEntry(3);
    public final Density density;
    public final Observer layoutDirection;
    public final FontFamilyResolver fontFamilyResolver;
    public final long constraints;
    public final float densityValue;
    public final float fontScale;

    public MeasureInputs(Density density, Observer layoutDirection, FontFamilyResolver fontFamilyResolver, long j) {
        this.density = density;
        this.layoutDirection = layoutDirection;
        this.fontFamilyResolver = fontFamilyResolver;
        this.constraints = j;
        this.densityValue = density.getDensity();
        this.fontScale = density.getFontScale();
    }

    @Override
    public final String toString() {
        return "MeasureInputs(density=" + this.density + ", densityValue=" + this.densityValue + ", fontScale=" + this.fontScale + ", layoutDirection=" + this.layoutDirection + ", fontFamilyResolver=" + this.fontFamilyResolver + ", constraints=" + IntMath.constraintsToString(this.constraints) + ')';
    }
}
