/*
 * Callback contract where only handle(ko4) is required; other hooks default to fixed b83 states, a
 * no-op, or g85.a.
 */
package unnamed;

public interface PointerHandler {

    default b83 getDefaultState() {
        return dp0.Y;
    }

    default void onPointerCount(final int event) {
    }

    default b83 getFallbackState() {
        return so.f;
    }

    default b83 getDisabledState() {
        return new dp0(Boolean.FALSE);
    }

    /**
     * Ignores result and finished and forwards the event to handle.
     */
    default void onGestureEnd(final ko4 event, final nx4 result, final boolean finished) {
        this.handle(event);
    }

    void handle(final ko4 event);

    default g85 getSpacing(final f40 stack, final int range) {
        return g85.a;
    }
}
