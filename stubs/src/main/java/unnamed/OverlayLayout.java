package unnamed;

/** Stands in for a composable content lambda ((Composer, Int) -> Unit) under a file-given name. */
public interface OverlayLayout extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
