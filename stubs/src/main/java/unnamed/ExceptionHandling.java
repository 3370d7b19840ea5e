package unnamed;

import java.util.Objects;
import kotlin.jvm.functions.Function2;

/** Statics of several libraries merged under one name: kotlinx's default equivalence of distinct flows,
 * kotlin.time's duration of milliseconds. */
public final class ExceptionHandling {
    public static final Function2<Object, Object, Boolean> defaultEquivalence = Objects::equals;

    /** Kotlin's durationOfMillis: a Duration value of the given milliseconds (low bit 1 marks milliseconds). */
    public static long normalize(long millis) {
        return (millis << 1) + 1;
    }

    private ExceptionHandling() {
    }
}
