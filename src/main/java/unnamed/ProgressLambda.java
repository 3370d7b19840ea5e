package unnamed;

/** The update dialog's download bar progress: gives the fraction it was made with. */
public final class ProgressLambda implements ro1 {
    public final float progress;

    public ProgressLambda(float progress) {
        this.progress = progress;
    }

    @Override
    public Object o() {
        return progress;
    }
}
