package unnamed;

/** Stands in for media3's SeekParameters: how far a seek may land from the asked time. */
public final class SeekConfig {
    public static final SeekConfig DEFAULT = new SeekConfig(0, 0);
    public final long toleranceBeforeUs;
    public final long toleranceAfterUs;

    public SeekConfig(long toleranceBeforeUs, long toleranceAfterUs) {
        this.toleranceBeforeUs = toleranceBeforeUs;
        this.toleranceAfterUs = toleranceAfterUs;
    }
}
