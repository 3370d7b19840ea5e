package unnamed;

/** Stands in for media3's AudioOffloadPreferences under the original build's name: offload is off. */
public final class zy4 {
    public static final zy4 DEFAULT = new zy4(0);
    public final int audioOffloadMode;

    public zy4(int audioOffloadMode) {
        this.audioOffloadMode = audioOffloadMode;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof zy4 && audioOffloadMode == ((zy4) obj).audioOffloadMode;
    }

    @Override
    public int hashCode() {
        return audioOffloadMode;
    }
}
