package unnamed;

/** Stands in for Compose's Composer under another file-given name; bn0 does the work. */
public abstract class UiComposer extends ComposeContext {
}
