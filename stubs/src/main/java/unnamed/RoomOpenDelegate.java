package unnamed;

/** Stands in for Room's RoomOpenDelegate, the base of a generated database's open delegate. */
public abstract class RoomOpenDelegate extends t91 {
    protected RoomOpenDelegate(int version, String identityHash, String legacyIdentityHash) {
        super(version, identityHash, legacyIdentityHash);
    }
}
