/*
 * Keeps a class descriptor together with a member scope that the storage manager builds lazily.
 * The scope is built by calling the scope factory with the default type refiner. The static block
 * records reflection data for a delegated property named scopeForOwnerModule.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.storage.NotNullLazyValue;
import kotlin.reflect.jvm.internal.impl.storage.StorageManager;
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner;

public final class ModuleScopeHolder {
    public final ClassDescriptor moduleDescriptor;
    public final NotNullLazyValue lazyScope;
    public final DbTransaction scopeFactory;

    public static final nb2[] $$delegatedProperties;
    public static final ScopeCompanion emptyScopeFactory;

    static {
        sx3 reflectionFactory = rx3.a;
        $$delegatedProperties = new nb2[]{reflectionFactory.g(new ReflectiveCallable(reflectionFactory.b(ModuleScopeHolder.class), "scopeForOwnerModule", "getScopeForOwnerModule()Lorg/jetbrains/kotlin/resolve/scopes/MemberScope;"))};
        emptyScopeFactory = new ScopeCompanion(0);
    }

    public ModuleScopeHolder(ClassDescriptor moduleDescriptorRef, StorageManager storageManagerRef, DbTransaction scopeFactoryRef) {
        this.moduleDescriptor = moduleDescriptorRef;
        this.scopeFactory = scopeFactoryRef;
        // The lambda reads the scopeFactory field when the lazy value is first computed, not when
        // the holder is constructed.
        Function0 scopeLambda = () -> this.scopeFactory.invoke(KotlinTypeRefiner.Default.INSTANCE);
        storageManagerRef.getClass();
        this.lazyScope = storageManagerRef.createLazyValue(scopeLambda);
    }

}
