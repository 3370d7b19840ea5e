package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * Stands in for a composable lambda of one argument (the argument, the composer, the change
 * flags) under a name some files give it.
 */
public interface ContentCallback extends Function3<Object, Object, Object, Object> {
}
