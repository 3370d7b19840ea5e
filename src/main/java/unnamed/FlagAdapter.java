/*
 * Exposes the owner config's enabled flag; the owner must be a ConfigHolder, or the cast fails.
 */
package unnamed;

public final class FlagAdapter implements FlagSource {
   public final FlagHolder owner;

   public FlagAdapter(FlagHolder owner) {
      this.owner = owner;
   }

   @Override
   public final boolean isEnabled() {
      return ((ConfigHolder)this.owner).config.enabled;
   }
}
