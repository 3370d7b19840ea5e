/*
 * Base for int random generators: subclasses supply nextInt and nextBits, and nextInt(from, until)
 * builds uniform bounded values from them. DEFAULT picks LegacyRandom when Versions.SDK_INT is
 * below 34, otherwise ModernRandom.
 */
package unnamed;

public abstract class AbstractRandom {
   public static final AbstractRandom DEFAULT;

   static {
      Integer sdkInt = Versions.SDK_INT;
      DEFAULT = sdkInt != null && sdkInt.intValue() < 34 ? new LegacyRandom() : new ModernRandom();
   }

   public AbstractRandom() {
   }

   public int nextInt(int from, int until) {
      if (until <= from) {
         throw new IllegalArgumentException("Random range is empty: [" + from + ", " + until + ").");
      }
      int range = until - from;
      if (range <= 0 && range != Integer.MIN_VALUE) {
         // the range does not fit in an int, so sample until a value falls inside it
         int value;
         do {
            value = nextInt();
         } while (from > value || value >= until);
         return value;
      }
      int offset;
      // Power-of-two range, e.g. 8: numberOfLeadingZeros is 28, so nextBits(3) gives 0..7; a range
      // of MIN_VALUE counts as 2^31.
      if ((-range & range) == range) {
         offset = nextBits(31 - Integer.numberOfLeadingZeros(range));
      } else {
         int bits;
         do {
            bits = nextInt() >>> 1;
            offset = bits % range;
         } while (range - 1 + (bits - offset) < 0);
      }
      return from + offset;
   }

   public abstract int nextBits(int bitCount);

   public abstract int nextInt();

   public AbstractRandom(int ignored) {
   }
}
