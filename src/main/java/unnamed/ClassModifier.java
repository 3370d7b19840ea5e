/*
 * Four class modifiers, each tied to a fixed number from 0 for FINAL to 3 for SEALED, returned by
 * getNumber.
 */
package unnamed;

public enum ClassModifier implements NumberedEnum {
    FINAL(0),
    OPEN(1),
    ABSTRACT(2),
    SEALED(3);

    public final int number;

    ClassModifier(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }
}
