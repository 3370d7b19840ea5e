package unnamed;

import java.util.Objects;
import kotlin.jvm.functions.Function2;

/** Statics of several libraries merged under one name: kotlinx's default equivalence of distinct flows. */
public final class ExceptionHandling {
    public static final Function2<Object, Object, Boolean> defaultEquivalence = Objects::equals;

    private ExceptionHandling() {
    }
}
