package unnamed;

/** Stands in for the player library's metadata decoders by kind: 0 application information tables, 1 event messages; nothing here decodes with them. */
public final class MetadataDecoder {
    public final int kind;

    public MetadataDecoder(int kind) {
        this.kind = kind;
    }
}
