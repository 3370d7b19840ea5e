/*
 * Holds the ExtraCroppingQuirk found in QuirkLookup.quirks.
 */
package unnamed;

import androidx.camera.camera2.internal.compat.quirk.ExtraCroppingQuirk;

public final class CroppingQuirkHolder {
    public final ExtraCroppingQuirk quirk;

    /**
     * Both branches perform the same lookup, so the mode argument has no effect on which quirk is
     * stored.
     */
    public CroppingQuirkHolder(int mode) {
        if (mode == 1) {
            ExtraCroppingQuirk extraCroppingQuirk = (ExtraCroppingQuirk) QuirkLookup.quirks.find(ExtraCroppingQuirk.class);
            this.quirk = extraCroppingQuirk;
        } else {
            ExtraCroppingQuirk found = (ExtraCroppingQuirk) QuirkLookup.quirks.find(ExtraCroppingQuirk.class);
            this.quirk = found;
        }
    }
}
