/*
 * An abstract base that holds two ints, primary and secondary, for subclasses that implement
 * apply. The three-argument constructor zeroes primary when flags bit 1 is set and secondary when
 * bit 2 is set; for example, flags 3 give (0, 0). toString returns the class name from
 * ReflectionFactory, or "" when that name is null.
 */
package unnamed;

public abstract class ParameterBase {
    public final int primary;
    public final int secondary;

    public ParameterBase(int primary, int secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    public ParameterBase(int primary, int secondary, int flags) {
        this((flags & 1) != 0 ? 0 : primary, (flags & 2) != 0 ? 0 : secondary);
    }

    public abstract void apply(ag0 context, wm3 bytes, be4 string, nn0 byteString);

    public String describeIntParameter(int value) {
        return "IntParameter(" + value + ")";
    }

    public String describeObjectParameter(int value) {
        return "ObjectParameter(" + value + ")";
    }

    @Override
    public final String toString() {
        Class clazz = getClass();
        String name = ReflectionFactory.a.b(clazz).j();
        return name == null ? "" : name;
    }
}
