/*
 * Holds up to ten integer settings by id; set ignores ids outside 0..9, and bit i of flags records
 * that id i was stored.
 */
package unnamed;

public final class Http2Settings {
    public int flags;
    public final int[] values = new int[10];

    public final int getInitialWindowSize() {
        if ((this.flags & 128) != 0) {
            return this.values[7];
        }
        return 65535;
    }

    public final void set(int i, int i2) {
        if (i >= 0) {
            int[] iArr = values;
            if (i < iArr.length) {
                flags = (1 << i) | flags;
                iArr[i] = i2;
            }
        }
    }
}
