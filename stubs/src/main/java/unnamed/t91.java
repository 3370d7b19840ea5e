package unnamed;

/** Stands in for Room's RoomOpenDelegate under its obfuscated name. */
public abstract class t91 extends SchemaOpenDelegate {
    protected t91(int version, String identityHash, String legacyIdentityHash) {
        super(version, identityHash, legacyIdentityHash);
    }
}
