package unnamed;

public abstract class RuntimeModuleHolder {
    public static final ProviderHolder[] moduleDataProperties = {Reflections.FACTORY.property(new ReflectiveCallable(Reflections.FACTORY.classFor(RuntimeModuleHolder.class), "moduleData", "getModuleData()Lorg/jetbrains/kotlin/descriptors/runtime/components/RuntimeModuleData;"))};
    public final LazyValue moduleData;

    public RuntimeModuleHolder(ModuleSource source) {
        // Module data is built on first access from the source given here, and not before.
        moduleData = IntStateFactory.lazy(null, new ModuleDataInitializer(source, 0));
    }
}
