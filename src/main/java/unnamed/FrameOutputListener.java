/*
 * A FrameListener subtype that declares no members of its own.
 */
package unnamed;

public interface FrameOutputListener extends FrameListener {

}
