package unnamed;

import java.util.List;

/** Stands in for media3's Format: what a track carries. */
public final class MediaFormat {
    public final String sampleMimeType;
    public final String language;
    public final int channelCount;
    public final int sampleRate;
    public final int accessibilityChannel;
    public final List initializationData;
    public final TagMetadata metadata;

    public MediaFormat(MediaFormatBuilder builder) {
        this.sampleMimeType = builder.sampleMimeType;
        this.language = builder.language;
        this.channelCount = builder.channelCount;
        this.sampleRate = builder.sampleRate;
        this.accessibilityChannel = builder.accessibilityChannel;
        // A null list stays null here, where media3's Format puts an empty list in its place.
        this.initializationData = builder.initializationData;
        this.metadata = builder.metadata;
    }

    /** A builder holding this format's values. */
    public MediaFormatBuilder buildUpon() {
        MediaFormatBuilder builder = new MediaFormatBuilder();
        builder.sampleMimeType = sampleMimeType;
        builder.language = language;
        builder.channelCount = channelCount;
        builder.sampleRate = sampleRate;
        builder.accessibilityChannel = accessibilityChannel;
        builder.initializationData = initializationData;
        builder.metadata = metadata;
        return builder;
    }

    @Override
    public String toString() {
        // This prints only these four values, fewer than media3's Format.toString prints.
        return "Format(" + sampleMimeType + ", " + language + ", " + channelCount + ", " + sampleRate + ")";
    }
}
