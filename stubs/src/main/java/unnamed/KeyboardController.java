package unnamed;

/** Stands in for Compose's SoftwareKeyboardController type; KeyboardControllerImpl is the one instance kind. */
public interface KeyboardController {
}
