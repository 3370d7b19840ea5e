package unnamed;

/** Stands in for media3's MediaCodecInfo: the name of a codec. */
public final class CodecInfo {
    public final String name;

    public CodecInfo(String name) {
        this.name = name;
    }
}
