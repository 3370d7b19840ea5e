package unnamed;

/**
 * Stands in for kotlin-reflect's Java16RecordComponentsLoader: holds the record-component methods
 * once they are looked up, shared by every ReflectionProperty.
 */
public final class EventBusFactory {
    public static CachedMethods cache;

    private EventBusFactory() {
    }

    /** The layout node a modifier node sits on; the stand-in builds no layout nodes. */
    public static LayoutNode requireLayoutNode(Object node) {
        return null;
    }

    /** Takes the last node of a traversal stack, or null. */
    public static ModifierNode pop(NodeVector stack) {
        return stack == null || !stack.isNotEmpty() ? null : (ModifierNode) stack.removeAt(stack.size - 1);
    }

    /** Adds a node's children to a traversal stack; the stand-in's nodes have no child layouts. */
    public static void addChildren(NodeVector stack, ModifierNode node) {
    }

    /** Throws IllegalStateException. */
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** The event log's share button text (ChatContentLambda kind 11); invented. */
    public static final ComposableLambda primaryLabel = new ComposableLambda(-1403, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, composer, changed) -> {
        mv4.b("Поделиться", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (bn0) composer, 6, 0, 131070);
        return q45.a;
    }, false);

    /** The event log's close button text (ChatContentLambda kind 11); invented. */
    public static final ComposableLambda secondaryLabel = new ComposableLambda(-1404, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, composer, changed) -> {
        mv4.b("Закрыть", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (bn0) composer, 6, 0, 131070);
        return q45.a;
    }, false);
}
