package unnamed;

/** Stands in for the platform's software keyboard controller: the stand-in shows no keyboard. */
public class KeyboardControllerImpl implements KeyboardController {
    /** hide(): no keyboard shows, so there is nothing to hide. */
    public void hide() {
    }
}
