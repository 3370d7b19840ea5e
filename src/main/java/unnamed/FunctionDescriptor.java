/*
 * Narrows the Kotlin reflection MemberDescriptor to functions, adding access to type parameters,
 * return type, overridden descriptors, the suspend flag and visibility; the list and the
 * collection are raw types.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility;
import kotlin.reflect.jvm.internal.impl.descriptors.MemberDescriptor;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

import java.util.Collection;
import java.util.List;

public interface FunctionDescriptor extends MemberDescriptor {

    List getTypeParameters();

    KotlinType getReturnType();

    Collection getOverriddenDescriptors();

    boolean isSuspend();

    DescriptorVisibility getVisibility();
}
