package unnamed;

/**
 * A top bar's title (ComposeContentLambda kind 2): the label, then the content the caller hands
 * in. The two states it is also handed are not read (what the title did with them is not in the
 * first commit).
 */
public final class sp0 implements hp1 {
    public final hp1 content;
    public final String label;
    public final sr3 colors;

    public sp0(hp1 content, String label, k13 state, k13 otherState, sr3 colors) {
        this.content = content;
        this.label = label;
        this.colors = colors;
    }

    @Override
    public Object u(Object composerArg, Object changed) {
        bn0 composer = (bn0) composerArg;
        if (label != null) {
            mv4.b(label, null, colors.s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 131066);
        }
        if (content != null) {
            content.u(composer, 0);
        }
        return q45.a;
    }
}
