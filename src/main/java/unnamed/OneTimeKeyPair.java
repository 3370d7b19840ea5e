package unnamed;

/** A fresh one-time key: id, private key, public key (hex) and the identity's signature (Base64). */
public final class OneTimeKeyPair {
    public final String keyId;
    public final byte[] privateKey;
    public final String publicKey;
    public final String signature;

    public OneTimeKeyPair(String keyId, byte[] privateKey, String publicKey, String signature) {
        this.keyId = keyId;
        this.privateKey = privateKey;
        this.publicKey = publicKey;
        this.signature = signature;
    }
}
