package unnamed;

import java.util.regex.Pattern;

/** Stands in for kotlin.text.Regex under a name some files give it: pattern is the compiled pattern. */
public final class RegexPattern {
    public final Pattern pattern;

    public RegexPattern(String regex) {
        this.pattern = Pattern.compile(regex);
    }

    /** Every match in input, found lazily from the start (Regex.findAll). */
    public static MatchSequence findAll(RegexPattern regex, CharSequence input) {
        return new MatchSequence(regex.pattern, input);
    }

    @Override
    public String toString() {
        return pattern.toString();
    }

    /** Replaces each match with what transform makes of it (Regex.replace). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public String replace(CharSequence input, to1 transform) {
        return new kotlin.text.Regex(pattern.pattern()).replace(input, (kotlin.jvm.functions.Function1) transform);
    }
}
