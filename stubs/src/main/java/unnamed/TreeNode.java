/*
 * Only the insertion-order links are kept here, unlike the library's node, which also has parent,
 * child and height fields for its balanced tree.
 */
package unnamed;

import java.util.Map;
import java.util.Objects;

/** Stands in for the JSON library's node of a linked tree map: one entry, linked in insertion order. */
public final class TreeNode implements Map.Entry {
    public final Object key;
    public Object value;
    public TreeNode prev;
    public TreeNode next;

    public TreeNode(Object key) {
        this.key = key;
        this.prev = this;
        this.next = this;
    }

    @Override
    public Object getKey() {
        return key;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public Object setValue(Object value) {
        Object old = this.value;
        this.value = value;
        return old;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) other;
        return Objects.equals(key, entry.getKey()) && Objects.equals(value, entry.getValue());
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(key) ^ Objects.hashCode(value);
    }

    @Override
    public String toString() {
        return key + "=" + value;
    }
}
