/*
 * Groups two channels with a session resource. Closing it calls release on the resource with true,
 * true and null, and does nothing to the channels directly.
 */
package unnamed;

import java.io.Closeable;

public final class SessionHandle implements Closeable {
   public final SessionResource resource;
   public final LeftChannel left;
   public final RightChannel right;

   public SessionHandle(LeftChannel left, RightChannel right, SessionResource resource) {
      super();
      this.resource = resource;
      this.left = left;
      this.right = right;
   }

   @Override
   public final void close() {
      this.resource.release(true, true, null);
   }
}
