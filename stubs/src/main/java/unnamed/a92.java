package unnamed;

import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType;

/**
 * Stands in for kotlin-reflect's JvmType.Primitive under its obfuscated name: the JVM type of one
 * primitive.
 */
public final class a92 extends PrimitiveTypes {
    public final JvmPrimitiveType X;

    public a92(JvmPrimitiveType type) {
        this.X = type;
    }
}
