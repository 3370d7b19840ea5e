package unnamed;

import java.util.List;

/** A lazy list's or grid's items(list) content type for an item index: none (null), whatever the kind. */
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
