package unnamed;

/** The public part of a one-time key, as it is published: id, public key (hex), signature. */
public final class OneTimeKey {
    public final String keyId;
    public final String publicKey;
    public final String signature;

    public OneTimeKey(String keyId, String publicKey, String signature) {
        this.keyId = keyId;
        this.publicKey = publicKey;
        this.signature = signature;
    }
}
