/*
 * Implementations return a ListenerRegistry from getRoot.
 */
package unnamed;

public interface RootProvider {
    ListenerRegistry getRoot();
}
