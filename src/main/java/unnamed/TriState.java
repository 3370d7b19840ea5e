/*
 * Three-state enum exposing a fixed number per constant through getNumber: TRUE 0, FALSE 1, NULL
 * 2.
 */
package unnamed;

public enum TriState implements NumberedEnum {
    TRUE(0),
    FALSE(1),
    NULL(2);

    public final int number;

    TriState(int number) {
        this.number = number;
    }

    @Override // unnamed.NumberedEnum
    public final int getNumber() {
        return this.number;
    }
}
