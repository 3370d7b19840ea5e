/*
 * Adapts an object that has public getType and getAccessor methods into a PropertyBase, calling
 * those methods through reflection. Both getters share one static cache in EventBusFactory.cache,
 * which is filled on first use from the target's class. If either method is missing, the cache
 * holds nulls and both getters throw NoSuchMethodError. getMember returns the Method from
 * getAccessor, and getType wraps the Class from getType in a ReflectJavaClassifierType.
 */
package unnamed;

import java.lang.reflect.Member;
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaClassifierType;
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaType;
import java.lang.reflect.Method;

public final class ReflectionProperty extends PropertyBase {
    public final Object target;

    public ReflectionProperty(Object target) {
        // A null target fails at construction with NullPointerException.
        target.getClass();
        this.target = target;
    }

    @Override
    public final Member getMember() {
        try {
            Object obj2 = this.target;
            obj2.getClass();
            CachedMethods cachedMethods = EventBusFactory.cache;
            Method method = null;
            // The reflective lookups are done once and shared through the cache.
            if (cachedMethods == null) {
                // The cache is built from the first target's class and reused for every later
                // target, so each target must be an instance of that class for invoke to accept
                // it.
                Class<?> javaClass = obj2.getClass();
                try {
                    cachedMethods = new CachedMethods(javaClass.getMethod("getType", new Class[0]), javaClass.getMethod("getAccessor", new Class[0]));
                } catch (NoSuchMethodException unused) {
                    // One missing method nulls both entries, so both getters fail, not only the
                    // one whose method is absent.
                    cachedMethods = new CachedMethods(null, null);
                }
                EventBusFactory.cache = cachedMethods;
            }
            Method accessor = cachedMethods.accessor;
            if (accessor != null) {
                Object invoke = accessor.invoke(obj2, new Object[0]);
                // A null returned by the accessor throws NullPointerException here, before the
                // cast.
                invoke.getClass();
                method = (Method) invoke;
            }
            if (method == null) {
                throw new NoSuchMethodError("Can't find `getAccessor` method");
            }
            return method;
        } catch (Throwable th) {
            // Reflection errors such as InvocationTargetException are rethrown as they are, not
            // wrapped.
            throw sneakyThrow(th);
        }
    }

    public final ReflectJavaType getType() {
        try {
            Class cls;
            Object obj2 = this.target;
            obj2.getClass();
            CachedMethods cachedMethods = EventBusFactory.cache;
            if (cachedMethods == null) {
                Class<?> javaClass = obj2.getClass();
                try {
                    cachedMethods = new CachedMethods(javaClass.getMethod("getType", new Class[0]), javaClass.getMethod("getAccessor", new Class[0]));
                } catch (NoSuchMethodException unused) {
                    cachedMethods = new CachedMethods(null, null);
                }
                EventBusFactory.cache = cachedMethods;
            }
            Method method = cachedMethods.type;
            if (method != null) {
                Object invoke = method.invoke(obj2, new Object[0]);
                invoke.getClass();
                cls = (Class) invoke;
            } else {
                cls = null;
            }
            if (cls == null) {
                throw new NoSuchMethodError("Can't find `getType` method");
            }
            return new ReflectJavaClassifierType(cls);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable unchanged without declaring checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
