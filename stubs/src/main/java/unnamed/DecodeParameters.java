package unnamed;

import java.util.Map;

/** Stands in for the image loader's Parameters: entries by key. */
public final class DecodeParameters {
    public final Map entries;

    public DecodeParameters(Map entries) {
        this.entries = entries;
    }
}
