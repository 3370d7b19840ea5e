/*
 * An interface that declares no members and only extends SetBase.
 */
package unnamed;

public interface MarkerInterface extends SetBase {
}
