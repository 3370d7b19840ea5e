package unnamed;

/**
 * Stands in for Compose Material's text fields: b is a field of a String value. The node keeps
 * the value and the change callback (tm0.type calls it); the label is composed inside.
 */
public final class ub3 {
    static final MeasurePolicy TEXT_FIELD = ButtonNode.named("TextField");

    static final hp1 SET_VALUE = (node, value) -> {
        ((tm0) node).fieldValue = value;
        return q45.a;
    };

    static final hp1 SET_ON_VALUE_CHANGE = (node, value) -> {
        ((tm0) node).onValueChange = (to1) value;
        return q45.a;
    };

    private ub3() {
    }

    public static void b(String value, to1 onValueChange, oy2 modifier, boolean readOnly, Object textStyle, Object label,
            Object placeholder, boolean isError, Object leadingIcon, Object trailingIcon, Object supportingText,
            boolean singleLine, int maxLines, int minLines, Object visualTransformation, Object keyboardOptions,
            bn0 composer, int changed, int changed1, int defaults) {
        field(value, onValueChange, null, (defaults & 4) != 0 ? null : modifier, label, composer, leadingIcon,
                trailingIcon);
    }

    /**
     * OutlinedTextField over a TextFieldValue (a): the field node holding the value; typed text
     * comes back as a new yu4. The label, the icons and the supporting text are composed inside.
     */
    public static void a(yu4 value, to1 onValueChange, oy2 modifier, boolean readOnly, Object textStyle, Object label,
            Object placeholder, Object supportingText, boolean isError, Object leadingIcon, Object trailingIcon,
            Object visualTransformation, boolean singleLine, int maxLines, int minLines, Object keyboardOptions,
            Object interactionSource, bn0 composer, int changed, int changed1, int defaults) {
        field(value, onValueChange, text -> new yu4(0L, (String) text, 6), (defaults & 4) != 0 ? null : modifier, label,
                composer, leadingIcon, trailingIcon, supportingText);
    }

    static final hp1 SET_VALUE_OF_TEXT = (node, value) -> {
        ((tm0) node).valueOfText = (to1) value;
        return q45.a;
    };

    /**
     * The field node; valueOfText, if given, turns typed text into the value for the callback. The
     * label and the icons (leading, trailing) are composed inside it.
     */
    static void field(Object value, to1 onValueChange, to1 valueOfText, oy2 modifier, Object label, bn0 composer,
            Object... icons) {
        composer.X(1_000_006);
        composer.b0();
        if (composer.O) {
            composer.l(sm0.b);
        } else {
            composer.k0();
        }
        bo2.I(composer, sm0.f, TEXT_FIELD);
        bo2.I(composer, sm0.d, modifier == null ? ly2.X : modifier);
        bo2.I(composer, SET_VALUE, value);
        bo2.I(composer, SET_ON_VALUE_CHANGE, onValueChange);
        bo2.I(composer, SET_VALUE_OF_TEXT, valueOfText);
        slot(1, label, composer);
        for (int i = 0; i < icons.length; i++) {
            slot(3 + 2 * i, icons[i], composer);
        }
        composer.s();
        composer.t();
    }

    /** A slot's content in its own group (its key odd when composed, even when absent). */
    private static void slot(int key, Object content, bn0 composer) {
        if (content instanceof kotlin.jvm.functions.Function2) {
            composer.X(key);
            ((kotlin.jvm.functions.Function2) content).invoke(composer, 0);
        } else {
            composer.X(key + 1);
        }
        composer.t();
    }
}
