package unnamed;

/** Stands in for Compose's Anchor: a group's position in a slot table, kept up to date as it moves. */
public final class f6 {
}
