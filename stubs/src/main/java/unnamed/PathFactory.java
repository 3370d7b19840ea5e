package unnamed;

import java.lang.reflect.InvocationTargetException;

/** Statics of several libraries merged under one name: androidx's NewInstanceFactory creation. */
public final class PathFactory {
    private PathFactory() {
    }

    /** Makes a view model with the class's no-argument constructor. */
    public static BaseViewModel newInstance(Class cls) {
        try {
            return (BaseViewModel) cls.getDeclaredConstructor().newInstance();
        } catch (NoSuchMethodException | InstantiationException | IllegalAccessException | InvocationTargetException e) {
            throw new RuntimeException("Cannot create an instance of " + cls, e);
        }
    }
}
