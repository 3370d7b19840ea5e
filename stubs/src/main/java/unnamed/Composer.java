package unnamed;

/** Stands in for Compose's Composer under its plain name; bn0 does the work. */
public abstract class Composer extends UiComposer {
}
