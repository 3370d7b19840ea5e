package unnamed;

/** Stands in for a library's read-only list that a SubListView shows part of. */
public interface SourceList {
    int getSize();

    Object get(int index);
}
