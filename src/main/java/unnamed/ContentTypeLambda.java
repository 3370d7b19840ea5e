package unnamed;

import java.util.List;

/** A lazy column's items(list) content type for an item index: kind 3 is the default, no type (null). */
public final class ContentTypeLambda implements to1 {
    public final int kind;
    public final List items;

    public ContentTypeLambda(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object f(Object index) {
        return null;
    }
}
