/*
 * Composes one text label for a minute count, with color and weight chosen by the highlight flag
 * and a skip path when nothing changed.
 */
package unnamed;

public final class MinutesLabel implements hp1 {
    public final int $minutes;
    public final boolean $highlight;
    public final sr3 $colors;

    public MinutesLabel(int minutes, boolean highlight, sr3 colors) {
        this.$minutes = minutes;
        this.$highlight = highlight;
        this.$colors = colors;
    }

    @Override
    public final Object u(Object composerArg, Object changedArg) {
        bn0 composer = (bn0) composerArg;
        if ((((Integer) changedArg).intValue() & 3) == 2 && composer.E()) {
            composer.S();
        } else {
            String str;
            // Under 60 the count is shown as is; from 60 it is shown in whole hours by integer
            // division, e.g. 45 stays 45 while 150 gives 2, each with its own suffix.
            if (this.$minutes < 60) {
                str = this.$minutes + " \u043c\u0438\u043d";
            } else {
                str = (this.$minutes / 60) + " \u0447";
            }
            // Highlight picks colors.C with dn1.g0, otherwise colors.t with dn1.Z.
            long l = this.$highlight ? this.$colors.C : this.$colors.t;
            dn1 fontWeight = this.$highlight ? dn1.g0 : dn1.Z;
            long fontSize = is2.j(13);
            mv4.b(str, androidx.compose.foundation.layout.a.j(ly2.X, 14.0F, 10.0F), l, fontSize, null, fontWeight, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, composer, 3120, 0, 131024);
        }
        return q45.a;
    }
}
