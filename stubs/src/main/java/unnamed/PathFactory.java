package unnamed;

import java.lang.reflect.InvocationTargetException;

/**
 * Statics of several libraries merged under one name: androidx's NewInstanceFactory creation, and
 * the recovery-key card's button pair.
 */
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

    /**
     * The recovery-key card's buttons: {@code text} runs the first action, "Позже" (a word given here)
     * the second; each action is handed its button's text.
     */
    public static void actionButtons(String text, DbTransaction primary, DbTransaction secondary, bn0 composer, int changed) {
        composer.X(-1787338835);
        button(text, primary, composer);
        button("\u041f\u043e\u0437\u0436\u0435", secondary, composer);
        composer.q(false);
    }

    private static void button(String label, DbTransaction action, bn0 composer) {
        composer.X(label.hashCode());
        t25.j(() -> {
            action.invoke(label);
            return kotlin.Unit.INSTANCE;
        }, null, true, null, (kotlin.jvm.functions.Function2) (c, flags) -> {
            mv4.b(label, null, 0L, TextUnits.sp(16), null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, (bn0) c, 0,
                    0, 131066);
            return kotlin.Unit.INSTANCE;
        }, composer, 0, 0);
        composer.q(false);
    }
}
