/*
 * Key that pairs an object, compared by reference rather than by equals, with an int slot, so two
 * keys match only for the very same object and slot.
 */
package unnamed;

public final class IdentityPair {
    public final Object target;
    public final int slot;

    public IdentityPair(Object obj, int i) {
        this.target = obj;
        this.slot = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof IdentityPair)) {
            return false;
        }
        IdentityPair identityPair = (IdentityPair) obj;
        return this.target == identityPair.target && this.slot == identityPair.slot;
    }

    @Override
    public final int hashCode() {
        // Identity hash 2 with slot 3 gives 2 * 65535 + 3 = 131073; large identity hashes make the
        // int product wrap, which a hash code allows.
        return (System.identityHashCode(this.target) * 65535) + this.slot;
    }
}
