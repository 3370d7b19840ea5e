package unnamed;

/**
 * Stands in for merged Compose statics; here Offset(x, y) packed into a long (a) and Material's
 * AlertDialog (b, the same dialog node as {@link Dialogs#alertDialog}).
 */
public final class js2 {
    private js2() {
    }

    /** Offset(x, y): the float bits of x in the high half, of y in the low half. */
    public static long a(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    /** AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, title, text, ...). */
    public static void b(ro1 onDismissRequest, Object confirmButton, oy2 modifier, Object dismissButton, Object title,
            Object text, Object shape, long containerColor, long iconColor, long titleColor, long textColor,
            Object properties, Composer composer, int changed, int defaults) {
        Dialogs.alertDialog(onDismissRequest::invoke, confirmButton, modifier, dismissButton, title, text, shape,
                containerColor, iconColor, titleColor, textColor, properties, composer, changed, defaults);
    }
}
