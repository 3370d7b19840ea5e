package unnamed;

import java.util.regex.Matcher;

/** Stands in for kotlin.text.MatchResult under a name some files give it: matcher holds this match. */
public final class RegexMatch {
    public final Matcher matcher;

    public RegexMatch(Matcher matcher) {
        this.matcher = matcher;
    }

    /** The matched range, end included. */
    public t22 range() {
        return new t22(matcher.start(), matcher.end() - 1, 1);
    }

    public String getValue() {
        return matcher.group();
    }

    public GroupValues groupValues() {
        return new GroupValues(matcher);
    }
}
