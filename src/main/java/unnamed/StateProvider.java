/*
 * A RootProvider that also exposes a StateStore through getState.
 */
package unnamed;

public interface StateProvider extends RootProvider {
   StateStore getState();
}
