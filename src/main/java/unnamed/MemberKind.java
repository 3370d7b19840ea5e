/*
 * Four member kinds whose getNumber returns the integer fixed in each declaration, here matching
 * their ordinals.
 */
package unnamed;

public enum MemberKind implements NumberedEnum {
    DECLARATION(0),
    FAKE_OVERRIDE(1),
    DELEGATION(2),
    SYNTHESIZED(3);

    public final int number;

    private MemberKind(int i) {
        this.number = i;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }
}
