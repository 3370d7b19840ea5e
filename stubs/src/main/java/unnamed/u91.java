package unnamed;

/** Stands in for the emoji library's callback run once emoji support has loaded. */
public abstract class u91 {
    public abstract void b();
}
