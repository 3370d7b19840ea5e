package unnamed;

/** Stands in for media3's AudioAttributes: content type, usage and flags. */
public final class AudioAttributesSpec {
    public static final AudioAttributesSpec DEFAULT = new AudioAttributesSpec(0, 1, 0);
    public final int contentType;
    public final int usage;
    public final int flags;

    public AudioAttributesSpec(int contentType, int usage, int flags) {
        this.contentType = contentType;
        this.usage = usage;
        this.flags = flags;
    }
}
