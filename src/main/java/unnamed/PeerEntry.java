package unnamed;

import java.util.List;

/** A recipient of an envelope: user id, identity X25519 key (hex) and devices (PeerDevice). */
public final class PeerEntry {
    public final String userId;
    public final String publicKeyHex;
    public final List devices;

    public PeerEntry(String userId, String publicKeyHex, List devices) {
        this.userId = userId;
        this.publicKeyHex = publicKeyHex;
        this.devices = devices;
    }
}
