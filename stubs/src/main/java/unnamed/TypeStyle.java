package unnamed;

/** Stands in for Compose's TextStyle under a file-given name; gw4 is one, and copyWith is its copy (gw4.a). */
public interface TypeStyle {
    static TypeStyle copyWith(TypeStyle style, long color, long fontSize, Object fontWeight, Object fontStyle,
            long letterSpacing, Object fontFamily, long background, Object decoration, int mask) {
        return gw4.a((gw4) style, color, fontSize, fontWeight, fontStyle, letterSpacing, fontFamily, background, decoration,
                mask);
    }
}
