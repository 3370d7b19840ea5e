package unnamed;

/** Stands in for kotlinx's Incomplete (a job state that is not final) under its obfuscated name. */
public interface o02 {
    boolean isActive();

    z53 getSnapshot();
}
