/*
 * Immutable value for a text-field selection handle: visibility, packed position, text direction
 * and whether the handles have crossed. equals and hashCode both use all four fields, so equal
 * states hash alike, and Default gives a hidden, left-to-right, uncrossed handle.
 */
package unnamed;

public final class TextFieldHandleState {
    public final boolean visible;
    public final long position;
    public final BidiDirection direction;
    public final boolean handlesCrossed;

    public TextFieldHandleState(boolean visible, long position, BidiDirection direction,
                                boolean handlesCrossed) {
        this.visible = visible;
        this.position = position;
        this.direction = direction;
        this.handlesCrossed = handlesCrossed;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextFieldHandleState)) {
            return false;
        }
        TextFieldHandleState textFieldHandleState = (TextFieldHandleState) obj;
        // The position is a packed long compared through ChatContext2.isEqual instead of ==, and
        // the direction is compared by identity.
        if (this.visible == textFieldHandleState.visible
                && ChatContext2.isEqual(this.position, textFieldHandleState.position)) {
            return this.direction == textFieldHandleState.direction
                    && this.handlesCrossed == textFieldHandleState.handlesCrossed;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the fields together with multiplier 31, starting from visible and position and
        // then adding direction and handlesCrossed.
        return Boolean.hashCode(this.handlesCrossed)
                + ((this.direction.hashCode()
                + HashCodes.combine(this.position, Boolean.hashCode(this.visible) * 31, 31))
                * 31);
    }

    @Override
    public final String toString() {
        return "TextFieldHandleState(visible=" + this.visible + ", position=" + ChatContext2.asString(this.position) + ", direction=" + this.direction + ", handlesCrossed=" + this.handlesCrossed + ')';
    }

    /**
     * The position of the default state is a fixed packed constant, shown by toString through
     * ChatContext2.asString.
     */
    public static final TextFieldHandleState Default = new TextFieldHandleState(false, 9205357640488583168L, BidiDirection.Ltr, false);
}
