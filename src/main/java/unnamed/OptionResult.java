/*
 * Immutable value for one option's result: id, text, by, count, percent, the mine flag and a
 * voters list. equals, hashCode and toString each cover all seven fields.
 */
package unnamed;

import java.util.List;

public final class OptionResult {
    public final String id;
    public final String text;
    public final String by;
    public final int count;
    public final int percent;
    public final boolean mine;
    public final List voters;

    public OptionResult(String id, String text, String by, int count, int percent, boolean mine, List voters) {
        // A null text throws NullPointerException here. id and voters are not checked, but equals
        // and hashCode call methods on them directly.
        text.getClass();
        this.id = id;
        this.text = text;
        this.by = by;
        this.count = count;
        this.percent = percent;
        this.mine = mine;
        this.voters = voters;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OptionResult)) {
            return false;
        }
        OptionResult optionResult = (OptionResult) obj;
        String ownId = this.id;
        String otherId = optionResult.id;
        // id and voters are compared with their own equals, text and by through
        // ObjectUtils.areEqual, and count, percent and mine with ==.
        if (ownId.equals(otherId) && ObjectUtils.areEqual(this.text, optionResult.text) && ObjectUtils.areEqual(this.by, optionResult.by) && this.count == optionResult.count && this.percent == optionResult.percent && this.mine == optionResult.mine && this.voters.equals(optionResult.voters)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the fields in the same order as equals, passing the running total through helper
        // calls with multiplier 31; a null by adds 0.
        int idHash = this.id.hashCode() * 31;
        int textHash = HashCombiner.addHash(this.text, idHash, 31);
        String by = this.by;
        int countsHash = JsonBuilder.addIntHash(this.percent, JsonBuilder.addIntHash(this.count, (textHash + (by == null ? 0 : by.hashCode())) * 31, 31), 31);
        return this.voters.hashCode() + HashCombiner.addBooleanHash(countsHash, 31, this.mine);
    }

    @Override
    public final String toString() {
        // Produces OptionResult(id=..., text=..., by=..., count=..., percent=..., mine=...,
        // voters=...).
        StringBuilder builder = ChatStringFormatter.start("OptionResult(id=", this.id, ", text=", this.text, ", by=");
        JsonBuilder.appendFields(builder, this.by, ", count=", this.count, ", percent=");
        builder.append(this.percent);
        builder.append(", mine=");
        builder.append(this.mine);
        builder.append(", voters=");
        builder.append(this.voters);
        builder.append(")");
        return builder.toString();
    }
}
