package unnamed;

/** Stands in for Compose's SnapshotStateList (mutableStateListOf) under the original build's name; see {@link StateList}. */
public final class rf4<T> extends StateList<T> {
}
