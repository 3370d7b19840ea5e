/*
 * Single-method contract deciding whether two type constructors count as equivalent.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;

public interface TypeEqualityChecker {
    boolean areEquivalent(TypeConstructor a, TypeConstructor b);
}
