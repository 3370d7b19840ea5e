package unnamed;

/** Stands in for the UI toolkit's scope a saver saves into; callers use no members of it. */
public interface SaverContext {
}
