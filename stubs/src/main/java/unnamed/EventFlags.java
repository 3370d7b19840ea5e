package unnamed;

/** Stands in for the player library's set of flags of what changed in one update; callers use no members of it. */
public final class EventFlags {
}
