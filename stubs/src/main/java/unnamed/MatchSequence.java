package unnamed;

import java.util.Iterator;
import java.util.regex.Pattern;
import kotlin.sequences.Sequence;

/** Stands in for the sequence Regex.findAll returns, under a name some files give it. */
public final class MatchSequence implements Sequence<Object> {
    final Pattern pattern;
    final CharSequence input;

    public MatchSequence(Pattern pattern, CharSequence input) {
        this.pattern = pattern;
        this.input = input;
    }

    @Override
    public Iterator<Object> iterator() {
        return new MatchIterator(this);
    }
}
