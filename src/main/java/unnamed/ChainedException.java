/*
 * Checked exception carrying a message together with its causing throwable.
 */
package unnamed;

public final class ChainedException extends Exception {
   public ChainedException(String message, Throwable cause) {
      super(message, cause);
   }
}
