package unnamed;

/** Stands in for media3's ParsableNalUnitBitArray: bits of a NAL unit between offset and limit. */
public final class BitArray {
    public byte[] data;
    public int byteOffset;
    public int byteLimit;

    public BitArray(byte[] data, int offset, int limit) {
        this.data = data;
        this.byteOffset = offset;
        this.byteLimit = limit;
    }
}
