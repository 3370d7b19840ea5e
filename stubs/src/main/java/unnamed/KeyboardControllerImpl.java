package unnamed;

/** Stands in for the platform's software keyboard controller: it keeps whether the keyboard shows. */
public class KeyboardControllerImpl implements KeyboardController {
    public boolean visible;

    public void show() {
        visible = true;
    }

    public void hide() {
        visible = false;
    }
}
