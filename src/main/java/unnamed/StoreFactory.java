/*
 * Each call to create builds a fresh StoreState that shares the stored scope and source but gets
 * its own new SegmentBuilder.
 */
package unnamed;

public final class StoreFactory {
   public final StoreSource source;
   public final CoroutineScopeHolder scope;

   public StoreFactory(StoreSource handler, CoroutineScopeHolder scope) {
      this.source = handler;
      this.scope = scope;
   }

   public final StoreState create() {
      SegmentBuilder builder = new SegmentBuilder();
      StoreState store = new StoreState(this.scope, false, this.source, builder);
      return store;
   }
}
