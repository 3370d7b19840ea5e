package unnamed;

/** Stands in for kotlin.Function (any Kotlin function value) under a name some files give it. */
public interface FrameListener extends kotlin.Function<Object> {
}
