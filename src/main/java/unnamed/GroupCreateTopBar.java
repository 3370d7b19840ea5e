package unnamed;

/**
 * The create-group screen's top bar: the back arrow, the title and the create button (or a
 * progress indicator while the group is being created: ContactsContent case 2). The title is
 * invented.
 */
public final class GroupCreateTopBar implements hp1 {
    public final Action onBack;
    public final sr3 colors;
    public final ComposeFunction3 onCreate;
    public final rf4 selected;
    public final StateBox loading;
    public final StateBox name;
    public final StateBox avatar;

    public GroupCreateTopBar(Action onBack, sr3 colors, ComposeFunction3 onCreate, rf4 selected, StateBox loading, StateBox name,
            StateBox avatar) {
        this.onBack = onBack;
        this.colors = colors;
        this.onCreate = onCreate;
        this.selected = selected;
        this.loading = loading;
        this.name = name;
        this.avatar = avatar;
    }

    @Override
    public Object u(Object composerArg, Object changed) {
        bn0 composer = (bn0) composerArg;
        yg.c(ly2.X, new ContactsContent(colors, (jp1) onCreate, selected, loading, name, avatar), new ca0(onBack, 6, (byte) 0),
                (hp1) (c, flags) -> {
                    mv4.b("\u041d\u043e\u0432\u0430\u044f \u0433\u0440\u0443\u043f\u043f\u0430", null, colors.s, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 1, 0, null, (bn0) c, 0, 0, 131066);
                    return q45.a;
                }, 0.0F, null, null, composer, 0, 0);
        return q45.a;
    }
}
