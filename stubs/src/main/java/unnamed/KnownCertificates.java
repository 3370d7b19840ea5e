package unnamed;

/**
 * Stands in for the Play services library's list of Google's signing certificates. Those can't be
 * had here, so the one entry is empty and matches no package's signature: no package counts as
 * Google-signed.
 */
public final class KnownCertificates {
    public static final CertificateHash[] knownSignatures = {new ByteCertificate(new byte[0])};

    private KnownCertificates() {
    }
}
