package unnamed;

import android.util.SparseBooleanArray;

/** Stands in for media3's FlagSet under the original build's name: a set of int flags. */
public final class qi1 {
    public final SparseBooleanArray flags;

    public qi1(SparseBooleanArray flags) {
        this.flags = flags;
    }

    public boolean contains(int flag) {
        return flags.get(flag);
    }
}
