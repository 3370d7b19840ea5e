package unnamed;

import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashSet;

/**
 * The UI engine stand-in's state object (Compose's snapshot mutable state). A read during
 * composition registers the restart scope that reads it; a write that the policy deems a change
 * invalidates those scopes, which recompose on the main looper. Writes apply at once: there are
 * no isolated snapshots.
 */
public class SnapshotState<T> implements re3<T>, MutableValueState<T>, SnapshotMutableState<T>, MutableObjectState<T>, StateWriter<T>,
        ChatScopeRef<T>, StateBox<T>, ValueState<T>, ListState {
    private final e91 policy;
    private final LinkedHashSet<du3> readers = new LinkedHashSet<>();
    private T value;

    public SnapshotState(T value, e91 policy) {
        this.value = value;
        this.policy = policy == null ? e91.D0 : policy;
    }

    @Override
    public T getValue() {
        recordRead(readers);
        return value;
    }

    @Override
    public void setValue(T value) {
        if (policy.equivalent(this.value, value)) {
            return;
        }
        this.value = value;
        invalidateReaders(readers);
    }

    /** Registers the scope being composed, if any, as a reader. */
    static void recordRead(LinkedHashSet<du3> readers) {
        bn0 composer = bn0.composing;
        if (composer != null && Looper.myLooper() == Looper.getMainLooper()) {
            du3 scope = composer.currentScope();
            if (scope != null) {
                synchronized (readers) {
                    readers.add(scope);
                }
            }
        }
    }

    /** Invalidates every live reader and forgets the gone ones. */
    static void invalidateReaders(LinkedHashSet<du3> readers) {
        ArrayList<du3> copy;
        synchronized (readers) {
            readers.removeIf(scope -> scope.disposed);
            copy = new ArrayList<>(readers);
        }
        for (du3 scope : copy) {
            scope.invalidate();
        }
    }

    @Override
    public String toString() {
        return "MutableState(value=" + value + ")";
    }
}
