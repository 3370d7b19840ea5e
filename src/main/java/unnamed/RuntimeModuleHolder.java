/*
 * Gives each subclass a module value for the source container's Java class. The value is computed
 * lazily through getOrCreateModule on first access and held softly. moduleDataProperties holds an
 * entry built from the moduleData name and its getter signature.
 */
package unnamed;

import kotlin.reflect.jvm.internal.KDeclarationContainerImpl;
import kotlin.reflect.jvm.internal.ModuleByClassLoaderKt;
import kotlin.reflect.jvm.internal.ReflectProperties;

public abstract class RuntimeModuleHolder {
    public static final nb2[] moduleDataProperties = {rx3.a.g(new ReflectiveCallable(rx3.a.b(RuntimeModuleHolder.class), "moduleData", "getModuleData()Lorg/jetbrains/kotlin/descriptors/runtime/components/RuntimeModuleData;"))};
    public final ReflectProperties.LazySoftVal moduleData;

    public RuntimeModuleHolder(KDeclarationContainerImpl source) {
        moduleData = ReflectProperties.lazySoft(null, () -> ModuleByClassLoaderKt.getOrCreateModule(source.getJClass()));
    }
}
