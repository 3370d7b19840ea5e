package unnamed;

/**
 * The profile screen's pointerInput block: a tap outside the fields takes the focus away and hides
 * the keyboard. Running the block does that tap's work.
 */
public final class PhotoSourceLambda implements SuspendFunction {
    private final PhotoSource focus;
    private final PhotoRepository keyboard;

    public PhotoSourceLambda(PhotoSource focus, PhotoRepository keyboard, Object completion, int arity) {
        this.focus = focus;
        this.keyboard = keyboard;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (focus != null) {
            focus.clearFocus(false);
        }
        if (keyboard != null) {
            keyboard.hide();
        }
        return q45.a;
    }
}
