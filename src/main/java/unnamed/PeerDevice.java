package unnamed;

/**
 * One of a peer's authorised devices: its id, its X25519 key (hex) and, when it published one, a
 * verified one-time key. Envelopes for the device use the one-time key when there is one.
 */
public final class PeerDevice {
    public final String deviceId;
    public final String x25519;
    public final PeerKey prekey;
    public final String publicKeyHex;
    public final String keyId;

    public PeerDevice(String deviceId, String x25519, PeerKey prekey) {
        this.deviceId = deviceId;
        this.x25519 = x25519;
        this.prekey = prekey;
        this.publicKeyHex = prekey != null ? prekey.x25519 : x25519;
        this.keyId = prekey != null ? prekey.keyId : null;
    }
}
