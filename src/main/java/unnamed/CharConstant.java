/*
 * Models a Kotlin char constant: getType asks the module's built-ins for the primitive Char type,
 * and toString prints the value as a four-digit hex code point followed by its escaped or
 * printable form in single quotes.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

import java.util.Arrays;

public final class CharConstant extends ConstantValue {
    public CharConstant(Object value) {
        super(value);
    }

    @Override
    public final KotlinType getType(ModuleDescriptor typeEnvironment) {
        KotlinBuiltIns types = typeEnvironment.getBuiltIns();
        return types.getPrimitiveKotlinType(PrimitiveType.CHAR);
    }

    @Override
    public final String toString() {
        // The stored value must be a Character; anything else fails this unboxing cast with
        // ClassCastException.
        char c = (Character) getValue();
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
            str = ch != 0 && ch != 13 && ch != 14 && ch != 15 && ch != 16 && ch != 18 && ch != 19
                    ? String.valueOf(c) : "?";
        }
        Object[] args = {Integer.valueOf(c), str};
        return String.format("\\u%04X ('%s')", Arrays.copyOf(args, args.length));
    }
}
