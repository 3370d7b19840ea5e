package unnamed;

/** Stands in for Compose's SnapshotStateList (mutableStateListOf) under its obfuscated name. */
public final class rf4 extends StateList<Object> {
}
