package unnamed;

/** A font scale factor (1 = the system default), the value of {@link Dimens#LocalFontScale}. */
public final class ScaleFactor {
    public final float value;

    public ScaleFactor(float value) {
        this.value = value;
    }
}
