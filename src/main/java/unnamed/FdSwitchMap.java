/*
 * Builds once, at class load, an int table sized by fd2.values() for a switch over fd2: indices 2,
 * 4, 5, 3, 0 and 1 receive case numbers 1 to 6, and every other slot stays 0.
 */
package unnamed;

import java.util.LinkedHashMap;

public abstract class FdSwitchMap {

    public static final int[] $SwitchMap$unnamed$fd2;

    static {
        int[] mapping = new int[fd2.values().length];
        // Each assignment has its own try, so a NoSuchFieldError from reading fd2.Y leaves only
        // that one slot at 0.
        try {
            LinkedHashMap values = fd2.Y;
            mapping[2] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            LinkedHashMap values = fd2.Y;
            mapping[4] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            LinkedHashMap values = fd2.Y;
            mapping[5] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            LinkedHashMap values = fd2.Y;
            mapping[3] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            LinkedHashMap values = fd2.Y;
            mapping[0] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            LinkedHashMap values = fd2.Y;
            mapping[1] = 6;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$unnamed$fd2 = mapping;
    }
}
