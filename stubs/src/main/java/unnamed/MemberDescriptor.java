package unnamed;

/** Stands in for kotlin-reflect's member, which may be an expected declaration. */
public interface MemberDescriptor {
    boolean isExpected();
}
