package unnamed;

/** Stands in for media3's TsPayloadReader.EsInfo: the descriptors of an elementary stream. */
public final class EsInfo {
    public final byte[] descriptorBytes;

    public EsInfo(byte[] descriptorBytes) {
        this.descriptorBytes = descriptorBytes;
    }
}
