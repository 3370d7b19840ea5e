package unnamed;

import java.util.AbstractSet;

/** Stands in for kotlin's AbstractMutableSet: a() is the size. */
public abstract class n1 extends AbstractSet {
    public n1(int kind) {
    }

    public abstract int a();

    @Override
    public final int size() {
        return a();
    }
}
