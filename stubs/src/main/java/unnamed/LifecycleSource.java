package unnamed;

/** Stands in for a library source of lifecycle events a BaseLoader is tied to; callers use no members of it. */
public interface LifecycleSource {
}
