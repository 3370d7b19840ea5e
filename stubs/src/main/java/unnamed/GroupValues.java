package unnamed;

import java.util.AbstractList;
import java.util.regex.Matcher;

/** Stands in for MatchResult.groupValues: group 0 is the whole match, and a group that did not match is "". */
public final class GroupValues extends AbstractList<Object> {
    private final Matcher matcher;

    public GroupValues(Matcher matcher) {
        this.matcher = matcher;
    }

    @Override
    public Object get(int index) {
        String group = matcher.group(index);
        return group == null ? "" : group;
    }

    @Override
    public int size() {
        return matcher.groupCount() + 1;
    }
}
