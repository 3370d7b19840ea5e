/*
 * Marker type that joins FrameListener under the name EntityDao and declares nothing more.
 */
package unnamed;

public interface EntityDao extends FrameListener {
}
