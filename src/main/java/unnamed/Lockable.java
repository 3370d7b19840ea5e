package unnamed;

/**
 * Declares paired lock and unlock operations for implementers to provide.
 */
public interface Lockable {
    void unlock();
    void lock();
}
