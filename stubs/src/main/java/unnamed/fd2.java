package unnamed;

import java.util.LinkedHashMap;

/** Stands in for an obfuscated library enum of six kinds; Y maps each name to its constant. */
public enum fd2 {
    A, B, C, D, E, F;

    public static final LinkedHashMap Y = new LinkedHashMap();

    static {
        for (fd2 value : values()) {
            Y.put(value.name(), value);
        }
    }
}
