/*
 * Single shared instance: a(count) returns EMPTY for any count, and iterator returns xa1.X.
 */
package unnamed;

import java.util.Iterator;

public final class EmptyNode implements t94, c71 {
    public static final EmptyNode EMPTY = new EmptyNode();

    @Override
    public final t94 a(int count) {
        return EMPTY;
    }

    @Override
    public final Iterator iterator() {
        return xa1.X;
    }
}
