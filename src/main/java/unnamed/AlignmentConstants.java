/*
 * Resolves, once at class load, the Layout.Alignment constants whose enum names are ALIGN_LEFT and
 * ALIGN_RIGHT. It matches them by name rather than by referring to the fields directly.
 */
package unnamed;

import android.text.Layout;

public abstract class AlignmentConstants {
    public static final Layout.Alignment startAlignment;
    public static final Layout.Alignment endAlignment;

    static {
        Layout.Alignment[] alignments = Layout.Alignment.values();
        Layout.Alignment start = Layout.Alignment.ALIGN_NORMAL;
        int length = alignments.length;
        // Both results start as ALIGN_NORMAL, so an enum lacking either name leaves that field
        // ALIGN_NORMAL rather than null.
        Layout.Alignment end = start;
        for (int index = 0; index < length; index++) {
            Layout.Alignment candidate = alignments[index];
            if (Checks.areEqual(candidate.name(), "ALIGN_LEFT")) {
                start = candidate;
            } else if (Checks.areEqual(candidate.name(), "ALIGN_RIGHT")) {
                end = candidate;
            }
        }
        startAlignment = start;
        endAlignment = end;
    }
}
