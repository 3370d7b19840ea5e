/*
 * Builds a trie keyed by code points: each level consumes one code point of the sequence, missing
 * children are created with room for one entry, and the whole sequence is stored on the node
 * reached by its last inserted position.
 */
package unnamed;

import android.util.SparseArray;

public final class KeyTrieNode {
    public CodepointSequence value;
    public final SparseArray children;

    public KeyTrieNode(int capacity) {
        SparseArray sparseArray = new SparseArray(capacity);
        this.children = sparseArray;
    }

    /**
     * index and end are inclusive, so insert(seq, 0, 2) creates or reuses three nested children
     * and sets value on the third.
     */
    public final void insert(CodepointSequence sequence, int index, int end) {
        SparseArray sparseArray = this.children;
        int a = sequence.codepointAt(index);
        KeyTrieNode keyTrieNode = sparseArray == null ? null : (KeyTrieNode) sparseArray.get(a);
        if (keyTrieNode == null) {
            keyTrieNode = new KeyTrieNode(1);
            this.children.put(sequence.codepointAt(index), keyTrieNode);
        }
        if (end > index) {
            keyTrieNode.insert(sequence, index + 1, end);
        } else {
            keyTrieNode.value = sequence;
        }
    }
}
