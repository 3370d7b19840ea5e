package unnamed;

import java.util.AbstractList;

/** The avatar kinds in ordinal order, as a list that also gives its count. */
public final class AvatarKindList extends AbstractList<AvatarKind> {
    private final AvatarKind[] kinds = AvatarKind.values();

    @Override
    public AvatarKind get(int index) {
        return kinds[index];
    }

    @Override
    public int size() {
        return kinds.length;
    }

    public int count() {
        return kinds.length;
    }
}
