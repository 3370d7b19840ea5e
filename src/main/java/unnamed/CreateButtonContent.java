package unnamed;

/** The create button's label with the number of chosen members; the word is invented. */
public final class CreateButtonContent implements jp1 {
    public final rf4 selected;
    public final AppPalette colors;
    public final k13 name;

    public CreateButtonContent(rf4 selected, AppPalette colors, k13 name) {
        this.selected = selected;
        this.colors = colors;
        this.name = name;
    }

    @Override
    public Object r(Object scope, Object composer, Object changed) {
        mv4.b("\u0421\u043e\u0437\u0434\u0430\u0442\u044c (" + selected.size() + ")", null, colors.accent, 0L, null, null, null, 0L, null, null,
                0L, 0, false, 1, 0, null, (bn0) composer, 0, 0, 131066);
        return q45.a;
    }
}
