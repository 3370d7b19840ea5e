/*
 * Holds eight shared a92 instances, one per listed JvmPrimitiveType constant, created once when
 * the class loads.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType;

public abstract class PrimitiveTypes {

    public static final a92 booleanType = new a92(JvmPrimitiveType.BOOLEAN);
    public static final a92 charType = new a92(JvmPrimitiveType.CHAR);
    public static final a92 byteType = new a92(JvmPrimitiveType.BYTE);
    public static final a92 shortType = new a92(JvmPrimitiveType.SHORT);
    public static final a92 intType = new a92(JvmPrimitiveType.INT);
    public static final a92 floatType = new a92(JvmPrimitiveType.FLOAT);
    public static final a92 longType = new a92(JvmPrimitiveType.LONG);
    public static final a92 doubleType = new a92(JvmPrimitiveType.DOUBLE);

    @Override
    public final String toString() {
        // The string form comes from ls1.r applied to this instance rather than Object's default.
        return ls1.r(this);
    }
}
