/*
 * Renders markdown in an activity and inspects the styled text that MarkdownRenderer builds.
 * render mounts one renderMarkdown call, and spanOver returns the style of the span that covers
 * exactly a given substring. The first test checks the bold, italic, code and link styling, the
 * link annotation, and that a click starts a VIEW intent for the URL. The second checks the token
 * colours in a fenced kotlin block.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MarkdownRendererTest {
    private static ComposeActivity render(String markdown) {
        ComposeActivity activity = Robolectric.buildActivity(ComposeActivity.class).setup().get();
        Function2<Object, Object, Object> content = (composer, changed) -> {
            // The second argument is a long holding 0xFFFFFFFF in its high 32 bits and zero in its
            // low 32 bits.
            MarkdownRenderer.renderMarkdown(markdown, 0xFFFFFFFFL << 32, null, (ComposeContext) composer, 0);
            return Unit.INSTANCE;
        };
        activity.setContent(new ComposableLambda(1, content, true));
        return activity;
    }

    /** The style item of the span that covers exactly the given part of the text. */
    private static TextSpanStyle spanOver(AnnotatedText text, String part) {
        // indexOf finds the first occurrence, so the part must be unique or come first; a missing
        // part gives -1 and no span matches it.
        int start = text.text.indexOf(part);
        for (AnnotatedText.Range range : text.spanStyles) {
            // Only a range with exactly these bounds counts; a wider span that merely covers the
            // part is passed over.
            if (range.start == start && range.end == start + part.length()) {
                return (TextSpanStyle) range.item;
            }
        }
        throw new AssertionError("no span over " + part + " in " + text.spanStyles);
    }

    @Test
    public void paragraphGetsBoldItalicCodeAndLinkSpansAndItsLinkOpens() {
        // The markers are removed, leaving the plain text that the node is found by and that is
        // asserted below.
        ComposeActivity activity = render("**Жирный** и *курсив*, `код` и [ссылка](https://example.org/a)");

        tm0 node = activity.getRoot().find("Жирный и курсив, код и ссылка");
        assertNotNull(activity.getRoot().print(), node);
        AnnotatedText text = node.styled;
        assertEquals("Жирный и курсив, код и ссылка", text.text);
        assertEquals(dn1.g0, spanOver(text, "Жирный").fontWeight);
        assertEquals(new FontStyleValue(1), spanOver(text, "курсив").fontStyle);
        assertEquals(FontFamilies.monospace, spanOver(text, "код").fontFamily);
        assertEquals(TextDecorations.underline, spanOver(text, "ссылка").textDecoration);
        // Only the first annotation is read; the link is the only annotated part of this input.
        AnnotatedText.Range link = text.annotations.get(0);
        assertEquals("link", link.tag);
        assertEquals("https://example.org/a", link.item);
        assertEquals(text.text.indexOf("ссылка"), link.start);

        // The click is handled during the idle, so the started activity can be read afterwards.
        node.click();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://example.org/a", opened.getDataString());
    }

    @Test
    public void fencedKotlinCodeColoursKeywordsNumbersStringsAndComments() {
        // The opening fence names the language and the closing fence ends the block; the line
        // between holds a keyword, parentheses, a string, a number and a line comment.
        ComposeActivity activity = render("```kotlin\nfun main() = \"hi\" + 42 // done\n```");

        tm0 node = activity.getRoot().find("fun main()");
        assertNotNull(activity.getRoot().print(), node);
        AnnotatedText line = node.styled;
        assertEquals(MarkdownRenderer.keywordColor, spanOver(line, "fun").color);
        assertEquals(MarkdownRenderer.stringColor, spanOver(line, "\"hi\"").color);
        assertEquals(MarkdownRenderer.numberColor, spanOver(line, "42").color);
        assertEquals(MarkdownRenderer.commentColor, spanOver(line, "// done").color);
        // The parenthesis gets the operator colour, so brackets are coloured as operators.
        assertEquals(MarkdownRenderer.operatorColor, spanOver(line, "(").color);
    }
}
