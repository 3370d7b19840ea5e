/*
 * Immutable Holder implementation wrapping a single GroupManager reference.
 */
package unnamed;

public final class ValueHolder2 implements Holder {
   public final GroupManager value;

   public ValueHolder2(GroupManager value) {
      this.value = value;
   }
}
