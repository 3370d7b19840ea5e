package unnamed;

/** Stands in for a library listener a BaseLoader reports to; callers use no members of it. */
public interface LoadListener {
}
