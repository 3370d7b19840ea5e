/*
 * Builds view model instances from a class object. Classes assignable to ApplicationViewModel are
 * built reflectively through their constructor that takes an Application, and all other classes go
 * to PathFactory.newInstance. The Application comes from the instance field when it was given at
 * construction; otherwise create(Class, CreationExtras) looks it up in the extras under
 * APPLICATION_KEY. Both create overloads end in createInstance, or in PathFactory.newInstance when
 * no application is needed.
 */
package unnamed;

import android.app.Application;

import java.lang.reflect.InvocationTargetException;
import java.util.LinkedHashMap;

public final class AndroidViewModelFactory extends ViewModelFactory {
    public static AndroidViewModelFactory instance2;
    /**
     * Key under which create(Class, CreationExtras) looks up the Application in the extras map.
     */
    public static final CreationKey APPLICATION_KEY = new CreationKey(7);
    /**
     * May be null, and then only the extras-based overload can supply an application.
     */
    public final Application application;

    public AndroidViewModelFactory(Application application) {
        this.application = application;
    }

    public final BaseViewModel createInstance(Class cls, Application application) {
        BaseViewModel viewModel;
        // Classes that are not ApplicationViewModel subtypes ignore the application argument.
        if (!ApplicationViewModel.class.isAssignableFrom(cls)) {
            return PathFactory.newInstance(cls);
        }
        try {
            // getConstructor finds only a public constructor whose single parameter is exactly
            // Application.
            viewModel = (BaseViewModel) cls.getConstructor(Application.class).newInstance(application);
        } catch (NoSuchMethodException e) {
            // Each reflective failure is passed to Failures.wrap with a message naming the class;
            // if that call returns, the method returns null.
            Failures.wrap(TextJoin.withClass(cls, "Cannot create an instance of "), e);
            viewModel = null;
        } catch (IllegalAccessException e2) {
            Failures.wrap(TextJoin.withClass(cls, "Cannot create an instance of "), e2);
            viewModel = null;
        } catch (InstantiationException e3) {
            Failures.wrap(TextJoin.withClass(cls, "Cannot create an instance of "), e3);
            viewModel = null;
        } catch (InvocationTargetException e4) {
            Failures.wrap(TextJoin.withClass(cls, "Cannot create an instance of "), e4);
            viewModel = null;
        }
        return viewModel;
    }

    @Override
    public final BaseViewModel create(Class cls) {
        Application application = this.application;
        if (application != null) {
            return createInstance(cls, application);
        }
        // Without a stored application this overload cannot build anything, so it calls fail; null
        // is returned only if fail returns.
        UnsupportedOps.fail("AndroidViewModelFactory constructed with empty constructor works only with create(modelClass: Class<T>, extras: CreationExtras).");
        return null;
    }

    @Override
    public final BaseViewModel create(Class cls, CreationExtras extras) {
        // A stored application takes priority, and the extras are then not read at all.
        if (this.application != null) {
            return create(cls);
        }
        // extras.values is cast to LinkedHashMap; a missing key and a stored null both give null
        // here.
        Application application = (Application) ((LinkedHashMap) extras.values).get(APPLICATION_KEY);
        if (application != null) {
            return createInstance(cls, application);
        }
        // With no application anywhere, only classes that need one are refused; the others are
        // still built without it.
        if (ApplicationViewModel.class.isAssignableFrom(cls)) {
            ArgumentChecks.fail("CreationExtras must have an application by `APPLICATION_KEY`");
            return null;
        }
        return PathFactory.newInstance(cls);
    }
}
