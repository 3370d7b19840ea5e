package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.regex.Matcher;

/** Walks the matches of a MatchSequence in order; an empty match moves the search on by one character. */
public final class MatchIterator implements Iterator<Object> {
    private final MatchSequence sequence;
    private RegexMatch pending;
    private int from;
    private boolean done;

    public MatchIterator(MatchSequence sequence) {
        this.sequence = sequence;
    }

    @Override
    public boolean hasNext() {
        if (pending == null && !done) {
            Matcher matcher = sequence.pattern.matcher(sequence.input);
            if (from <= sequence.input.length() && matcher.find(from)) {
                pending = new RegexMatch(matcher);
                from = matcher.end() == matcher.start() ? matcher.end() + 1 : matcher.end();
            } else {
                done = true;
            }
        }
        return pending != null;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        RegexMatch match = pending;
        pending = null;
        return match;
    }
}
