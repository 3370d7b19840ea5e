/*
 * A Set view over an OrderedTreeMap, acting as its entry set when mode is 0 and as its key set for
 * any other mode. Each public Set method switches on mode and delegates to a private helper that
 * reads or changes the map directly, so clear and remove alter the map itself. Iteration uses
 * TreeMapIterator with 0 for entries and 1 for keys.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class MapViewSet extends AbstractSet {

    public final OrderedTreeMap map;
    /**
     * 0 picks entry behavior; every other value, not only 1, picks key behavior.
     */
    public final int mode;

    public MapViewSet(OrderedTreeMap owner, int i) {
        this.mode = i;
        this.map = owner;
    }

    private final void clearEntrySet() {
        this.map.clear();
    }

    private final void clearKeySet() {
        this.map.clear();
    }

    /**
     * True only for a Map.Entry whose key is non-null, found in the map, and whose stored value
     * matches by Objects.equals, so a null stored value matches a null entry value. A key of an
     * incomparable type makes findNode throw ClassCastException, which counts as not found.
     */
    private final boolean containsInEntrySet(Object obj) {
        TreeNode node;
        boolean z = obj instanceof Map.Entry;
        OrderedTreeMap owner = this.map;
        if (z) {
            Map.Entry entry = (Map.Entry) obj;
            Object key = entry.getKey();
            TreeNode node2 = null;
            if (key != null) {
                try {
                    node = owner.findNode(key, false);
                } catch (ClassCastException unused) {
                    node = null;
                }
            } else {
                node = null;
            }
            if (node != null && Objects.equals(node.value, entry.getValue())) {
                node2 = node;
            }
            if (node2 != null) {
                return true;
            }
        }
        return false;
    }

    private final boolean containsInKeySet(Object obj) {
        return this.map.containsKey(obj);
    }

    private final Iterator entryIterator() {
        return new TreeMapIterator(this.map, 0);
    }

    private final Iterator keyIterator() {
        return new TreeMapIterator(this.map, 1);
    }

    /**
     * Same lookup as containsInEntrySet; the node is removed only when key and value both match,
     * so an entry (k, 2) leaves a mapping of k to 1 in place and returns false.
     */
    private final boolean removeFromEntrySet(Object obj) {
        TreeNode node;
        OrderedTreeMap owner = this.map;
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            Object key = entry.getKey();
            TreeNode node2 = null;
            if (key != null) {
                try {
                    node = owner.findNode(key, false);
                } catch (ClassCastException unused) {
                    node = null;
                }
            } else {
                node = null;
            }
            if (node != null && Objects.equals(node.value, entry.getValue())) {
                node2 = node;
            }
            if (node2 != null) {
                owner.removeNode(node2, true);
                return true;
            }
        }
        return false;
    }

    /**
     * A null key, or a ClassCastException from findNode, returns false without touching the map.
     */
    private final boolean removeFromKeySet(Object obj) {
        TreeNode node = null;
        if (obj != null) {
            try {
                node = this.map.findNode(obj, false);
            } catch (ClassCastException unused) {
            }
        }
        if (node != null) {
            this.map.removeNode(node, true);
        }
        return node != null;
    }

    /**
     * Both sizes read map.count, so the two views always report the same size.
     */
    private final int entrySetSize() {
        return this.map.count;
    }

    private final int keySetSize() {
        return this.map.count;
    }

    @Override
    public final void clear() {
        switch (this.mode) {
            case 0:
                clearEntrySet();
                break;
            default:
                clearKeySet();
                break;
        }
    }

    @Override
    public final boolean contains(Object obj) {
        switch (this.mode) {
            case 0:
                return containsInEntrySet(obj);
            default:
                return containsInKeySet(obj);
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.mode) {
            case 0:
                return entryIterator();
            default:
                return keyIterator();
        }
    }

    @Override
    public final boolean remove(Object obj) {
        switch (this.mode) {
            case 0:
                return removeFromEntrySet(obj);
            default:
                return removeFromKeySet(obj);
        }
    }

    @Override
    public final int size() {
        switch (this.mode) {
            case 0:
                return entrySetSize();
            default:
                return keySetSize();
        }
    }
}
