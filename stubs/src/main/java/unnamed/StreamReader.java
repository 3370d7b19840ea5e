package unnamed;

/** Stands in for media3's ogg StreamReader: header packets first, then granule times of the others. */
public abstract class StreamReader {
    /** Samples per second, the unit of granule positions. */
    public long sampleRate = 48000;
    public HeaderHolder headerData = new HeaderHolder();

    /** Takes one header packet into holder; false once a packet is not a header. */
    public abstract boolean readHeaders(ParsableByteArray packet, long position, HeaderHolder holder) throws ParserException;

    /** The number of granules (samples) a data packet spans. */
    public abstract long readGranuleUs(ParsableByteArray packet);

    /** Starts over; with headerData, the header packets are read again. */
    public void onFlush(boolean headerData) {
        if (headerData) {
            this.headerData = new HeaderHolder();
        }
    }
}
