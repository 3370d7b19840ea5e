package unnamed;

/**
 * Stands in for Compose's SnapshotStateList (mutableStateListOf) under its obfuscated name; it is the
 * {@link MessageList} the create-group screen's contact row names.
 */
public final class rf4 extends MessageList<Object> {
}
