package unnamed;

/** Stands in for ActivityResultLauncher under a file-given name; fr2 is the launcher. */
public interface ResultLauncher {
    void launch(Object input);
}
