package unnamed;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Comparator;
import java.util.Set;
import java.util.TreeMap;

/**
 * Stands in for the JSON library's linked tree map: keys are found by their order (natural, or a
 * comparator's), and entries iterate in the order they were added. Null keys are not allowed.
 */
public class OrderedTreeMap extends AbstractMap implements Serializable {
    public final Comparator comparator;
    public final TreeMap index;
    public final TreeNode header = new TreeNode(null);
    public int count;
    public int modCount;

    public OrderedTreeMap() {
        this(null);
    }

    public OrderedTreeMap(Comparator comparator) {
        this.comparator = comparator;
        this.index = new TreeMap(comparator);
    }

    /** The node of key; with create, a new last node when there is none. */
    public TreeNode findNode(Object key, boolean create) {
        if (comparator == null && !(key instanceof Comparable)) {
            throw new ClassCastException(key.getClass().getName() + " is not Comparable");
        }
        TreeNode node = (TreeNode) index.get(key);
        if (node != null || !create) {
            return node;
        }
        node = new TreeNode(key);
        node.prev = header.prev;
        node.next = header;
        header.prev.next = node;
        header.prev = node;
        index.put(key, node);
        count++;
        modCount++;
        return node;
    }

    /** Takes node out of the map; with unlink, also out of the insertion order. */
    public void removeNode(TreeNode node, boolean unlink) {
        if (unlink) {
            node.prev.next = node.next;
            node.next.prev = node.prev;
        }
        index.remove(node.key);
        count--;
        modCount++;
    }

    private TreeNode findByObject(Object key) {
        try {
            return key != null ? findNode(key, false) : null;
        } catch (ClassCastException e) {
            return null;
        }
    }

    @Override
    public Object get(Object key) {
        TreeNode node = findByObject(key);
        return node != null ? node.value : null;
    }

    @Override
    public boolean containsKey(Object key) {
        return findByObject(key) != null;
    }

    @Override
    public Object put(Object key, Object value) {
        if (key == null) {
            throw new NullPointerException("key == null");
        }
        return findNode(key, true).setValue(value);
    }

    @Override
    public Object remove(Object key) {
        TreeNode node = findByObject(key);
        if (node == null) {
            return null;
        }
        removeNode(node, true);
        return node.value;
    }

    @Override
    public void clear() {
        index.clear();
        header.prev = header;
        header.next = header;
        count = 0;
        modCount++;
    }

    @Override
    public int size() {
        return count;
    }

    @Override
    public Set entrySet() {
        return new MapViewSet(this, 0);
    }

    @Override
    public Set keySet() {
        return new MapViewSet(this, 1);
    }
}
