package unnamed;

/** Stands in for the platform's software keyboard controller (also PhotoRepository): the stand-in shows no keyboard. */
public class KeyboardControllerImpl implements KeyboardController, PhotoRepository {
    /** hide(): no keyboard shows, so there is nothing to hide. */
    @Override
    public void hide() {
    }
}
