package unnamed;

/**
 * Stands in for merged library singletons; INSTANCE joins a modifier chain's elements for
 * toString, as Compose's CombinedModifier does.
 */
public final class Constants implements SuspendFunction {
    public static final Constants INSTANCE = new Constants();

    /** kotlin's shared empty list. */
    public static final java.util.List EMPTY = kotlin.collections.CollectionsKt.emptyList();

    private Constants() {
    }

    @Override
    public Object invoke(Object text, Object element) {
        String acc = (String) text;
        return acc.isEmpty() ? String.valueOf(element) : acc + ", " + element;
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
