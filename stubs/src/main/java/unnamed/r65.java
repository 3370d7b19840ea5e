package unnamed;

import java.util.zip.Inflater;

/** Stands in for media3's Util under the original build's name, with its short member names. */
public final class r65 {
    public static final int a = MediaUtil.sdkInt;

    private r65() {
    }

    /** maybeInflate. */
    public static boolean y(ParsableByteArray input, ParsableByteArray output, Inflater inflater) {
        return MediaUtil.maybeInflate(input, output, inflater);
    }

    /** intToStringMaxRadix: a bundle key. */
    public static String z(int value) {
        return MediaUtil.keyFor(value);
    }
}
