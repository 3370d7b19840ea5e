package unnamed;

/** Stands in for kotlin-reflect's answer whether one callable may override another (1: it may). */
public interface OverrideResult {
    int getResult();
}
