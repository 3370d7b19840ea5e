/*
 * A BaseLoader bound to a lifecycle and a listener, adding no behavior of its own.
 */
package unnamed;

public final class ScopedLoader extends BaseLoader {
   public ScopedLoader(LifecycleSource lifecycle, LoadListener listener) {
      super(lifecycle, listener);
   }
}
