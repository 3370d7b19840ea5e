/*
 * Reference-counted node that stays in pool.active while its count is above zero. The first
 * acquire adds it to the pool, acquires the node held in child and records that node in parent.
 * The last release removes it from the pool and releases whatever parent recorded, so the hold
 * taken in the first acquire is dropped once when the count returns to zero.
 */
package unnamed;

public final class RefCountedNode {
    public final Object value;
    public final ArraySetPair pool;
    public final MutableIntState index;
    public final MutableIntState refCount;
    public final MutableObjectState parent;
    public final MutableObjectState child;

    public RefCountedNode(Object value, ArraySetPair pool) {
        this.value = value;
        this.pool = pool;
        this.index = IntStateFactory.create(-1);
        this.refCount = IntStateFactory.create(0);
        this.parent = StateFactory.create(null, NeverEqualPolicy.INSTANCE);
        this.child = StateFactory.create(null, NeverEqualPolicy.INSTANCE);
    }

    public final RefCountedNode acquire() {
        if (this.refCount.getIntValue() == 0) {
            this.pool.active.add(this);
            RefCountedNode child = (RefCountedNode) this.child.getValue();
            if (child != null) {
                child.acquire();
            }
            this.parent.setValue(child);
        }
        this.refCount.setIntValue(this.refCount.getIntValue() + 1);
        return this;
    }

    public final void release() {
        if (this.refCount.getIntValue() <= 0) {
            // Releasing at count zero reports through Preconditions.fail and returns without
            // changing the count.
            Preconditions.fail("Release should only be called once");
            return;
        }
        this.refCount.setIntValue(this.refCount.getIntValue() - 1);
        if (this.refCount.getIntValue() == 0) {
            this.pool.active.remove(this);
            RefCountedNode parent = (RefCountedNode) this.parent.getValue();
            if (parent != null) {
                parent.release();
            }
            this.parent.setValue(null);
        }
    }
}
