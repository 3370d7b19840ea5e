package unnamed;

import java.util.Collections;

/** Stands in for CameraX's DeviceQuirks: no device here, so no quirk applies. */
public final class QuirkLookup {
    public static final QuirkSet quirks = new QuirkSet(Collections.emptyList());

    private QuirkLookup() {
    }
}
