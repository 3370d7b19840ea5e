package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Stands in for media3's Metadata: a list of metadata entries (here, Vorbis comments). */
public final class TagMetadata {
    public final List entries;

    public TagMetadata(List entries) {
        this.entries = entries;
    }

    /** This metadata's entries followed by other's; this when other is null. */
    public TagMetadata merge(TagMetadata other) {
        if (other == null) {
            return this;
        }
        ArrayList all = new ArrayList(other.entries);
        all.addAll(0, entries);
        return new TagMetadata(all);
    }

    @Override
    public String toString() {
        return "entries=" + Arrays.toString(entries.toArray());
    }
}
