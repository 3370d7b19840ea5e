/*
 * Wraps a KotlinType so two wrappers are equal, and hash alike, exactly when their wrapped types
 * are equal; toString prints it as LocalClass(type=...).
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public final class LocalTypeWrapper extends TypeWrapperBase {
    public final KotlinType type;

    public LocalTypeWrapper(KotlinType descriptor) {
        this.type = descriptor;
    }

    @Override
    public final boolean equals(Object obj) {
        // Same instance returns true at once; otherwise only another LocalTypeWrapper with an
        // equal type matches.
        if (this != obj) {
            if (obj instanceof LocalTypeWrapper) {
                LocalTypeWrapper localTypeWrapper = (LocalTypeWrapper) obj;
                if (this.type.equals(localTypeWrapper.type)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.type.hashCode();
    }

    @Override
    public final String toString() {
        return "LocalClass(type=" + this.type + ")";
    }
}
