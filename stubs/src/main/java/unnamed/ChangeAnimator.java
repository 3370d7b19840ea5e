package unnamed;

/** Stands in for the list widget's item animator. */
public abstract class ChangeAnimator {
    public abstract void endAnimations();
}
