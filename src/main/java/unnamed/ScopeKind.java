/*
 * Three scope kinds, each with a fixed number from 0 to 2 that getNumber returns.
 */
package unnamed;

public enum ScopeKind implements NumberedEnum {
    CLASS(0),
    PACKAGE(1),
    LOCAL(2);

    public final int number;

    ScopeKind(int i) {
        this.number = i;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }
}
