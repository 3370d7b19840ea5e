/*
 * Supplies a DataSource snapshot through a single getter.
 */
package unnamed;

public interface SnapshotSource {
    DataSource getSnapshot();
}
