/*
 * Holds four integer edge values that never change after construction, with value-based equality:
 * two instances are equal exactly when left, top, right and bottom all match. hashCode folds the
 * same four fields in that order.
 */
package unnamed;

public final class InsetsValues {
   public final int left;

   public final int top;

   public final int right;

   public final int bottom;

   public InsetsValues(int l, int t, int r, int b) {
      super();
      this.left = l;
      this.top = t;
      this.right = r;
      this.bottom = b;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof InsetsValues) {
            InsetsValues insets = (InsetsValues)other;
            if (this.left == insets.left && this.top == insets.top
               && this.right == insets.right
               && this.bottom == insets.bottom) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Example: (1, 2, 3, 4) gives ((1*31+2)*31+3)*31+4 = 31810.
      return ((this.left * 31 + this.top) * 31 + this.right) * 31 + this.bottom;
   }

   @Override
   public final String toString() {
      return "InsetsValues(left="
         + this.left
         + ", top="
         + this.top
         + ", right="
         + this.right
         + ", bottom="
         + this.bottom
         + ')';
   }
}
