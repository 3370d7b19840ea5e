package unnamed;

/** Stands in for the player library's decoder of one metadata format; nothing here decodes with it. */
public final class SpliceInfoDecoder {
}
