package unnamed;

/** Stands in for the Play services library's certificate data given as bytes. */
public final class ByteCertificate extends CertificateHash {
    public final byte[] bytes;

    public ByteCertificate(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public byte[] getBytes() {
        return bytes;
    }
}
