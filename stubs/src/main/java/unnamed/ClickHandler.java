package unnamed;

/** Stands in for a no-argument Kotlin function (Function0) under a file-given name: a click callback. */
public interface ClickHandler extends Action {
}
