package unnamed;

/** A peer device's signed one-time (pre)key: its id and X25519 public key in hex. */
public final class PeerKey {
    public final String keyId;
    public final String x25519;

    public PeerKey(String keyId, String x25519) {
        this.keyId = keyId;
        this.x25519 = x25519;
    }
}
