package unnamed;

/** Opens the picker the launcher holds (kind 2: an image, for the group's picture). */
public final class LauncherClickLambda implements ro1 {
    public final fr2 launcher;
    public final int kind;

    public LauncherClickLambda(fr2 launcher, int kind) {
        this.launcher = launcher;
        this.kind = kind;
    }

    @Override
    public Object o() {
        launcher.launch("image/*");
        return q45.a;
    }
}
