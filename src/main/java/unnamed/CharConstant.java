package unnamed;

import java.util.Arrays;

public final class CharConstant extends ValueConstant {
    public CharConstant(Object value) {
        super(value);
    }

    @Override
    public final Descriptor getType(TypeEnvironment typeEnvironment) {
        TypeTable types = typeEnvironment.getTypes();
        return types.primitive(PrimitiveKind.CHAR);
    }

    @Override
    public final String toString() {
        // value must be a Character; anything else throws ClassCastException.
        char c = (Character) this.value;
        String str;
        if (c == '\b') {
            str = "\\b";
        } else if (c == '\t') {
            str = "\\t";
        } else if (c == '\n') {
            str = "\\n";
        } else if (c == '\f') {
            str = "\\f";
        } else if (c == '\r') {
            str = "\\r";
        } else {
            // Unassigned, separator, control, format, private-use and surrogate characters print as "?"
            byte ch = (byte) Character.getType(c);
            // Category 12 (space separator) is not in the list, so ' ' prints as itself.
            str = ch != 0 && ch != 13 && ch != 14 && ch != 15 && ch != 16 && ch != 18 && ch != 19
                    ? String.valueOf(c) : "?";
        }
        Object[] args = {Integer.valueOf(c), str};
        return String.format("\\u%04X ('%s')", Arrays.copyOf(args, args.length));
    }
}
