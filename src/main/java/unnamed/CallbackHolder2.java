/*
 * Interface for an object that exposes a Canvas2 callback through a getter and a setter.
 */
package unnamed;

public interface CallbackHolder2 {
    Canvas2 getCallback();

    void setCallback(Canvas2 callback);
}
