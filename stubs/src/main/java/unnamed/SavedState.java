package unnamed;

/** Stands in for an obfuscated library state a ResumableContinuation keeps between resumptions; callers use no members of it. */
public class SavedState {
}
