package unnamed;

/** This device's keys: its id, X25519 private key, public key (hex) and the identity's signature. */
public final class ResultListener {
    public final String deviceId;
    public final byte[] privateKey;
    public final String publicKeyHex;
    public final String signature;

    public ResultListener(String deviceId, byte[] privateKey, String publicKeyHex, String signature) {
        this.deviceId = deviceId;
        this.privateKey = privateKey;
        this.publicKeyHex = publicKeyHex;
        this.signature = signature;
    }
}
