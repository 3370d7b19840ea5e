/*
 * An o02 that holds only an active flag. getSnapshot always returns null, and toString hands
 * "Empty{", then "Active" or "New" by the flag, then '}' to StringBuilderFactory.p.
 */
package unnamed;

public final class EmptyState implements o02 {
    public final boolean active;

    public EmptyState(boolean active) {
        this.active = active;
    }

    @Override
    public boolean isActive() {
        return this.active;
    }

    @Override
    public z53 getSnapshot() {
        return null;
    }

    @Override
    public String toString() {
        return StringBuilderFactory.p(new StringBuilder("Empty{"), 
            this.active ? "Active" : "New", '}');
    }
}
