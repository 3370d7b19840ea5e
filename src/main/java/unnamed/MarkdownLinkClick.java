package unnamed;

import kotlin.Unit;

/**
 * A click on a Markdown paragraph: the first link that covers the clicked character offset is
 * opened through the link sink; a click off any link does nothing.
 */
public final class MarkdownLinkClick implements DbTransaction {
    public final Paragraph paragraph;
    public final LinkSink linkSink;

    public MarkdownLinkClick(Paragraph paragraph, LinkSink linkSink) {
        this.paragraph = paragraph;
        this.linkSink = linkSink;
    }

    @Override
    public final Object invoke(Object offset) {
        int at = (Integer) offset;
        for (AnnotatedText.Range range : this.paragraph.text.annotations) {
            if ("link".equals(range.tag) && range.start <= at && at < range.end) {
                try {
                    this.linkSink.accept((String) range.item);
                } catch (Throwable ignored) {
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
