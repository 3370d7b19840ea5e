package unnamed;

/** Stands in for a library channel of state that a SharedStatePair holds two of; callers use no members of it. */
public class StateChannel {
}
