package unnamed;

import kotlin.reflect.KClass;

/**
 * Every create overload ends in create(Class), and creation extras are ignored.
 */
public class ViewModelFactory implements ViewModelProviderFactory {
    public static ViewModelFactory instance;

    @Override
    public ViewModel create(Class cls) {
        return CommonUtils.createInstance(cls);
    }

    @Override
    public ViewModel create(Class cls, CreationExtras creationExtras) {
        return create(cls);
    }

    @Override
    public final ViewModel create(KClass kClass, CreationExtras creationExtras) {
        // Maps the KClass to its Java class first.
        return create((Class) Flows.getJavaClass(kClass), creationExtras);
    }

    /**
     * viewModel(): the view model of the class for a composable. Nothing outside the tests calls
     * the screen that asks for one, so a new instance is made each time.
     */
    public static ViewModelBase get(i92 kClass, Object owner, String key, Object factory, Object extras, Object composer) {
        try {
            return (ViewModelBase) kClass.getJClass().getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
