/*
 * Holds the sign-in screen's fixed text slots as static ComposableLambda constants, built once
 * when the class loads and reused on every composition. label makes a two-argument slot for field
 * labels, placeholders and the dialog's title and text. buttonText makes a three-argument slot
 * that also takes the button's scope. Both pass only their text, with fixed remaining arguments,
 * to mv4.b.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

/** The sign-in screen's fixed slot contents: field labels and placeholders, button texts, the lost-key dialog's title and text. */
public final class MainActivitySingletons {
    /**
     * Each constant has its own key, from -1001 to -1011, so no two slots share one, and a new
     * slot needs a key not yet used.
     */
    public static final ComposableLambda phoneLabel = label(-1001, "Номер телефона");
    public static final ComposableLambda phonePlaceholder = label(-1002, "+7 900 000-00-00");
    public static final ComposableLambda phoneButton = buttonText(-1003, "Получить код");
    public static final ComposableLambda otherPhoneLabel = label(-1004, "Другой номер");
    public static final ComposableLambda otherPhonePlaceholder = label(-1005, "+7 900 000-00-00");
    public static final ComposableLambda otherPhoneButton = buttonText(-1006, "Продолжить с этим номером");
    public static final ComposableLambda confirmCodeButton = buttonText(-1007, "Подтвердить");
    public static final ComposableLambda recoveryKeyLabel = label(-1008, "Ключ восстановления");
    public static final ComposableLambda recoveryKeyButton = buttonText(-1009, "Войти по ключу");
    public static final ComposableLambda lostKeyTitle = label(-1010, "Нет ключа восстановления?");
    public static final ComposableLambda lostKeyText = label(-1011,
            "Можно войти по коду подтверждения, но переписка на этом устройстве не восстановится.");

    private MainActivitySingletons() {
    }

    /** A slot showing the text. */
    private static ComposableLambda label(int key, String text) {
        return new ComposableLambda(key, (hp1) (composer, changed) -> {
            mv4.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (bn0) composer, 6, 0,
                    131070);
            return q45.a;
        }, false);
    }

    /** A button's row content showing the text. */
    private static ComposableLambda buttonText(int key, String text) {
        // Takes the scope, composer and changed flags, so it fits a button's content slot, and
        // draws nothing but the text.
        return new ComposableLambda(key, (Function3<Object, Object, Object, Object>) (scope, composer, changed) -> {
            mv4.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (bn0) composer, 6, 0,
                    131070);
            return q45.a;
        }, false);
    }
}
