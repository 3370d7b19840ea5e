package unnamed;

/**
 * Pairs a module with a scope computed lazily through the storage manager. The scope lambda runs
 * on first access, not during construction.
 */
public final class ModuleScopeHolder {
    public final ModuleOwner moduleDescriptor;
    public final LazyScopeValue lazyScope;
    public final DbTransaction scopeFactory;

    public static final ProviderHolder[] $$delegatedProperties;
    public static final ScopeCompanion emptyScopeFactory;

    static {
        ReflectionFactory reflectionFactory = Reflection.factory;
        // Reflection metadata for the delegated property scopeForOwnerModule. It is indexed by
        // position.
        $$delegatedProperties = new ProviderHolder[]{reflectionFactory.property1(new ReflectiveCallable(reflectionFactory.getOrCreateKotlinClass(ModuleScopeHolder.class), "scopeForOwnerModule", "getScopeForOwnerModule()Lorg/jetbrains/kotlin/resolve/scopes/MemberScope;"))};
        emptyScopeFactory = new ScopeCompanion(0);
    }

    public ModuleScopeHolder(ModuleOwner moduleDescriptorRef, ScopeStorage storageManagerRef, DbTransaction scopeFactoryRef) {
        this.moduleDescriptor = moduleDescriptorRef;
        this.scopeFactory = scopeFactoryRef;
        ScopeLambda scopeLambda = new ScopeLambda(this, 25);
        storageManagerRef.getClass();
        this.lazyScope = new LazyScopeValue(storageManagerRef, scopeLambda);
    }

}
