package unnamed;

import java.util.List;

/** items(list, key): turns an item index into the key that {@code keyLambda} gives for the item there. */
public final class ItemKeyMapper implements to1 {
    public final int kind;
    public final to1 keyLambda;
    public final List items;

    public ItemKeyMapper(int kind, to1 keyLambda, List items) {
        this.kind = kind;
        this.keyLambda = keyLambda;
        this.items = items;
    }

    @Override
    public final Object f(Object index) {
        return keyLambda.f(items.get((Integer) index));
    }
}
