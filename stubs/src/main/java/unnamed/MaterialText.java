package unnamed;

/** Stands in for Material 3's Text under a file-given name: TextComposables' text (mv4.b). */
public final class MaterialText extends TextComposables {
    private MaterialText() {
    }
}
