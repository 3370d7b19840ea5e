package unnamed;

import java.util.Arrays;

/** Stands in for the Play services library's signing certificate data, equal when the bytes are. */
public abstract class CertificateHash {
    public abstract byte[] getBytes();

    @Override
    public boolean equals(Object other) {
        return other instanceof CertificateHash && Arrays.equals(getBytes(), ((CertificateHash) other).getBytes());
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(getBytes());
    }
}
