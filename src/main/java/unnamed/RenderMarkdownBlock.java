/*
 * Keeps the markdown text, background, modifier and changed flags of one renderMarkdown call, and
 * when invoked with a composer calls renderMarkdown again with them, so that this block can be
 * recomposed on its own.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes {@link MarkdownRenderer#renderMarkdown} with the arguments it was first called with. */
public final class RenderMarkdownBlock extends TaskBase implements Function2<Object, Object, Object> {
    public final String markdown;
    public final long background;
    public final UiModifier modifier;
    public final int changed;

    public RenderMarkdownBlock(String markdown, long background, UiModifier modifier, int changed) {
        super(2);
        this.markdown = markdown;
        this.background = background;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        ((Number) flags).intValue();
        // The lowest bit is set on the stored flags before they are updated, as ReversiCard's
        // restart lambda does too.
        MarkdownRenderer.renderMarkdown(this.markdown, this.background, this.modifier, (ComposeContext) composer,
                bn0.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
