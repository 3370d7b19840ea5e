package unnamed;

import java.util.List;

/** A grid's items(list) content type for an item index: kind 4 is the default, no type (null). */
public final class ItemTypeLambda implements to1 {
    public final int kind;
    public final List items;

    public ItemTypeLambda(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object f(Object index) {
        return null;
    }
}
