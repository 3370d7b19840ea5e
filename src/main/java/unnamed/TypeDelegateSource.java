/*
 * Package fragment descriptor for a module and FqName whose member scope is always empty.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.PackageFragmentDescriptorImpl;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

public final class TypeDelegateSource extends PackageFragmentDescriptorImpl {
    public final int kind;

    /**
     * Module and name go to PackageFragmentDescriptorImpl; arg3 is kept as kind.
     */
    public TypeDelegateSource(ModuleDescriptor arg1, FqName arg2, int arg3) {
        super(arg1, arg2);
        this.kind = arg3;
    }

    /**
     * Returns the empty member scope whatever kind holds.
     */
    @Override
    public final MemberScope getMemberScope() {
        return MemberScope.Empty.INSTANCE;
    }
}
