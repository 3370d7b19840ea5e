/*
 * Keeps every argument of one drawScene call so the scene can be composed again later with the
 * same values.
 */
package unnamed;

/** The restart of Icons.drawScene: composes the scene again with the same arguments. */
final class DrawSceneRestart implements hp1 {
    private final TimeOfDay kind;
    private final AvatarColors palette;
    private final Modifier2 modifier;
    private final boolean animate;
    private final boolean dark;
    private final int changed;

    DrawSceneRestart(TimeOfDay kind, AvatarColors palette, Modifier2 modifier, boolean animate, boolean dark, int changed) {
        this.kind = kind;
        this.palette = palette;
        this.modifier = modifier;
        this.animate = animate;
        this.dark = dark;
        this.changed = changed;
    }

    @Override
    public Object u(Object composer, Object changedArg) {
        // Sets the lowest bit of the saved changed flags before passing them through go2.P. The
        // changedArg the caller hands in is ignored.
        Icons.drawScene(kind, palette, modifier, animate, dark, (Composer) composer, go2.P(changed | 1));
        return q45.a;
    }
}
