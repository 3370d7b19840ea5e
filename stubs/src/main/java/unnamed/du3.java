package unnamed;

/**
 * Stands in for Compose's RecomposeScope: the scope of one restart group. Field d is the lambda
 * (composer, changed) that composes the group again; state reads during the group register this
 * scope, and a write invalidates it.
 */
public final class du3 extends RestartScope {
    final bn0 composer;
    final bn0.Group group;
    /** The update lambda, set by the group's code after endRestartGroup. */
    public hp1 d;
    boolean invalid;
    /** Whether the group was invalid when this pass entered it: then it may not skip. */
    boolean forced;
    boolean disposed;

    du3(bn0 composer, bn0.Group group) {
        this.composer = composer;
        this.group = group;
    }

    /** Composes the group again through its update lambda (d, or updateBlock). */
    void recompose(bn0 composer) {
        Object update = d != null ? d : updateBlock != null ? updateBlock : block;
        ((kotlin.jvm.functions.Function2) update).invoke(composer, 1);
    }

    /** Whether the group's code gave this scope an update lambda. */
    boolean canRecompose() {
        return d != null || updateBlock != null || block != null;
    }

    /** Schedules this scope to be composed again. */
    public void invalidate() {
        composer.invalidate(this);
    }

    /** Sets the update lambda (updateScope). */
    public void e(hp1 update) {
        d = update;
    }

    /** invalidate. */
    public void e() {
        invalidate();
    }
}
