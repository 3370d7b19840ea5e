package unnamed;

import java.util.List;

/** Stands in for media3's Format.Builder. */
public final class MediaFormatBuilder {
    /**
     * Plain public fields here, where media3's Format.Builder keeps them private behind chained
     * setters and a build() that makes the format.
     */
    public String sampleMimeType;
    public String language;
    public int channelCount = -1;
    public int sampleRate = -1;
    public int accessibilityChannel = -1;
    public List initializationData;
    public TagMetadata metadata;
}
