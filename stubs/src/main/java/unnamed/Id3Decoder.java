package unnamed;

/** Stands in for the player library's ID3 metadata decoder, with its test of which frames to keep; nothing here decodes with it. */
public final class Id3Decoder {
    public final Object framePredicate;

    public Id3Decoder(Object framePredicate) {
        this.framePredicate = framePredicate;
    }
}
