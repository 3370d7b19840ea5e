package unnamed;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;

/**
 * Provides access to the type descriptor of the given instance.
 */
public interface Typed {

    /**
     * Returns the descriptor for this instance's type.
     */
    KotlinType getType();
}
