package unnamed;

/** Statics of several libraries merged under one name: androidx's NewInstanceFactory creation. */
public final class CommonUtils {
    private CommonUtils() {
    }

    public static BaseViewModel createInstance(Class cls) {
        return PathFactory.newInstance(cls);
    }
}
