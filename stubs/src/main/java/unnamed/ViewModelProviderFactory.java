package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/** Stands in for androidx's ViewModelProvider.Factory: makes a view model of a class. */
public interface ViewModelProviderFactory {
    default ViewModel create(Class cls) {
        throw new UnsupportedOperationException("Factory.create(String) is unsupported.  This Factory requires `CreationExtras` to be passed into `create` method.");
    }

    default ViewModel create(Class cls, CreationExtras extras) {
        return create(cls);
    }

    default ViewModel create(KClass kClass, CreationExtras extras) {
        return create(JvmClassMappingKt.getJavaClass(kClass), extras);
    }
}
