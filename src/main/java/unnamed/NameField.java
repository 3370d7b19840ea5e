package unnamed;

import kotlin.jvm.functions.Function3;

/** Profile-screen card content: the name's text field, labelled «Ваше имя» (ComposeLambda2 21), bound to a MutableState of String. */
public final class NameField implements Function3<Object, Object, Object, Object> {
    private final sr3 colors;
    private final String placeholder;
    private final MutableState<String> name;

    public NameField(sr3 colors, String placeholder, MutableState<String> name) {
        this.colors = colors;
        this.placeholder = placeholder;
        this.name = name;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        String value = name.getValue();
        ub3.b(value == null ? "" : value, text -> {
            name.setValue((String) text);
            return q45.a;
        }, null, false, null, new ComposeLambda2(21), placeholder, false, null, null, null, true, 1, 1, null, null, (bn0) composer, 0, 0, 4);
        return q45.a;
    }
}
