package unnamed;

/** Stands in for media3's UnhandledAudioFormatException. */
public final class AudioFormatException extends Exception {
    public AudioFormatException(AudioFormat format) {
        super("Unhandled input format: " + format);
    }
}
