/*
 * Three constants, IN, OUT and INV, whose getNumber returns 0, 1 and 2.
 */
package unnamed;

public enum tq3 implements g32 {
    IN(0),
    OUT(1),
    INV(2);

    public final int X;

    tq3(int number) {
        this.X = number;
    }

    @Override
    public final int getNumber() {
        return this.X;
    }
}
