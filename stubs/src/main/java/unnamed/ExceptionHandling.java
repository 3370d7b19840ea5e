package unnamed;

import java.util.Objects;
import kotlin.jvm.functions.Function2;

/** Statics of several libraries merged under one name: kotlinx's default equivalence of distinct flows,
 * kotlin.time's duration of milliseconds, kotlin's String.replace, Compose's Path(). */
public final class ExceptionHandling {
    public static final Function2<Object, Object, Boolean> defaultEquivalence = Objects::equals;

    /** Kotlin's durationOfMillis: a Duration value of the given milliseconds (low bit 1 marks milliseconds). */
    public static long normalize(long millis) {
        return (millis << 1) + 1;
    }

    /** Kotlin's String.replace: every occurrence of oldValue replaced. */
    public static String replace(String text, String oldValue, String newValue) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, false);
    }

    private ExceptionHandling() {
    }

    /** Path(): an empty path. */
    public static PathWrapper create() {
        return new PathWrapper(new android.graphics.Path());
    }

    /** Path(): an empty path, under other names. */
    public static PathWrapper c() {
        return create();
    }

    public static PathWrapper newPath() {
        return create();
    }

    /** clip(shape): keeps the shape on the modifier (nothing is drawn). */
    public static Modifier2 clip(oy2 modifier, Object shape) {
        return (Modifier2) modifier.y(new ClipElement(shape, 0f, 0L));
    }

    /** An icon button's content: the Visibility icon (the show/hide toggle). */
    public static final ComposableLambda ICON = new ComposableLambda(-1301, (hp1) (composer, changed) -> {
        xx1.a(new sz1("Filled.Visibility"), "Показать", null, 0L, (bn0) composer, 48, 4);
        return q45.a;
    }, false);

    /** The image dialog's open button content: the OpenInNew icon (opens the link outside). */
    public static final ComposableLambda openIconContent = new ComposableLambda(-1308, (hp1) (composer, changed) -> {
        xx1.a(new sz1("AutoMirrored.Filled.OpenInNew"), "Открыть", null, 0L, (bn0) composer, 48, 4);
        return q45.a;
    }, false);

    /** The image dialog's close button content: the Close icon. */
    public static final ComposableLambda toggleIconContent = new ComposableLambda(-1309, (hp1) (composer, changed) -> {
        xx1.a(new sz1("Filled.Close"), "Закрыть", null, 0L, (bn0) composer, 48, 4);
        return q45.a;
    }, false);

    /** A dialog button's text (ChatContentLambda kind 1); "ОК" is invented. */
    public static final ComposableLambda buttonContent = new ComposableLambda(-1401, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, composer, changed) -> {
        mv4.b("ОК", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (bn0) composer, 6, 0, 131070);
        return q45.a;
    }, false);

    /** A dialog text button's text (ChatContentLambda kind 2); "Отмена" is invented. */
    public static final ComposableLambda textButtonContent = new ComposableLambda(-1402, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, composer, changed) -> {
        mv4.b("Отмена", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (bn0) composer, 6, 0, 131070);
        return q45.a;
    }, false);

    /** An action row (ChatStateHolder kind 10): see {@link AppUtils#ActionRow}. */
    public static void ActionRow(String text, DbTransaction onAccept, DbTransaction onDecline, Composer composer, int changed) {
        AppUtils.ActionRow(text, onAccept, onDecline, composer, changed);
    }
}
