package unnamed;

import java.util.Collection;
import java.util.List;

/**
 * Read-only view of a function declaration's signature and modifiers.
 */
public interface FunctionDescriptor extends MemberDescriptor {

    List getTypeParameters();

    ReturnType getReturnType();

    Collection getOverriddenDescriptors();

    boolean isSuspend();

    Visibility getVisibility();
}
