/*
 * Iterator with three behaviours, chosen by the constructor through kind. Kind 0 builds a sequence
 * lazily from a SourceHolder: the first element comes from its source action, each later one from
 * applying its transaction callback to the previous element, and a null result ends the sequence.
 * Kind 1 delegates to a walker over a BitSetBuilder's set bits and is the only kind that supports
 * remove. Kind 2 follows a chain stored in a map, starting from the given element and moving to
 * each entry's second value, for as many steps as the map has entries.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Map;

public final class CompositeIterator implements Iterator, Marker {
    public final int kind;
    public final Object source;
    /**
     * Kind 0: -2 before the first element, -1 when the next one must be computed, 0 at the end, 1
     * while current holds an unread element. Kind 1: -1 when nothing can be removed. Kind 2: count
     * of elements already returned.
     */
    public int index;
    /**
     * Kind 0: last produced element; kind 1: the walker; kind 2: the next key to return.
     */
    public Object current;

    public CompositeIterator(SourceHolder holder) {
        this.kind = 0;
        this.source = holder;
        this.index = -2;
    }

    public CompositeIterator(BitSetBuilder builder) {
        this.kind = 1;
        this.source = builder;
        this.index = -1;
        this.current = RingBufferChannel.createIterator(new SetBitIterator(builder, this, null));
    }

    public CompositeIterator(Object first, Map map) {
        this.kind = 2;
        this.current = first;
        // index starts at 0 by default here, so the map size is the number of steps.
        this.source = map;
    }

    /**
     * Valid only for kind 0, because it casts source to SourceHolder; state -2 selects the source
     * action and any other state selects the callback on the previous element.
     */
    public void advance() {
        int state = this.index;
        SourceHolder holder = (SourceHolder) this.source;
        Object next;
        if (state == -2) {
            next = ((Action) holder.source).get();
        } else {
            Callback transaction = (Callback) holder.transaction;
            next = transaction.apply(this.current);
        }
        this.current = next;
        this.index = next == null ? 0 : 1;
    }

    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                // hasNext can advance but leaves index at 1 until next consumes the element, so
                // repeated hasNext calls never skip elements.
                if (this.index < 0) {
                    this.advance();
                }

                return this.index == 1;
            case 1:
                return ((ViewWalker) this.current).hasNext();
            default:
                return this.index < ((Map) this.source).size();
        }
    }

    @Override
    public final Object next() {
        Object result = null;
        switch (this.kind) {
            case 0:
                if (this.index < 0) {
                    this.advance();
                }

                if (this.index != 0) {
                    result = this.current;
                    // -1 makes the next call compute the successor of the element just returned.
                    this.index = -1;
                } else {
                    Iterators.throwNoSuchElement();
                }
                return result;
            case 1:
                return ((ViewWalker) this.current).next();
            default:
                // Example: map {a -> (.., b), b -> (.., null)} starting at a returns a and then b;
                // index then equals size 2, so hasNext is false.
                if (this.hasNext()) {
                    result = this.current;
                    ++this.index;
                    Object entry = ((Map) this.source).get(result);
                    // A key in the chain that is not found in the map means its hash lookup
                    // failed, so iteration stops with an exception.
                    if (entry == null) {
                        throw new ConcurrentModificationException("Hash code of an element (" + result
                                + ") has changed after it was added to the persistent set.");
                    }

                    this.current = ((Pair2) entry).second;
                } else {
                    Iterators.throwNoSuchElement();
                }

                return result;
        }
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 1: {
                int removeIndex = this.index;
                // With index -1 nothing is removed; after a removal index is reset, so a second
                // remove does nothing.
                if (removeIndex != -1) {
                    ((BitSetBuilder) this.source).removeAt(removeIndex);
                    this.index = -1;
                }
                return;
            }
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
