package unnamed;

/** Opens the image picker behind an activity-result launcher: an image from the gallery, whatever the kind. */
public final class LauncherAction implements ClickHandler {
    private final fr2 launcher;
    private final int kind;

    public LauncherAction(fr2 launcher, int kind) {
        this.launcher = launcher;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        launcher.launch("image/*");
        return q45.a;
    }
}
