/*
 * A command that sets a selection range on a dv cursor state; equals, hashCode and toString depend
 * only on start and end.
 */
package unnamed;

public final class SetSelectionCommand implements f91 {
    public final int start;
    public final int end;

    public SetSelectionCommand(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public void apply(dv cursorState) {
        int length = ((eh) cursorState.g0).o();
        int start = ResultKt.h(this.start, 0, length);
        int length2 = ((eh) cursorState.g0).o();
        int end = ResultKt.h(this.end, 0, length2);

        if (start < end) {
            cursorState.i(start, end);
        } else {
            cursorState.i(end, start);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SetSelectionCommand)) return false;
        SetSelectionCommand that = (SetSelectionCommand) other;
        if (this.start != that.start) return false;
        if (this.end != that.end) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Example: start 2 and end 5 give 2 * 31 + 5 = 67. Equal commands always share a hash
        // because both methods use only these two fields.
        int result = this.start;
        result = result * 31;
        result = result + this.end;
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SetSelectionCommand(start=");
        sb.append(this.start);
        sb.append(", end=");
        sb.append(this.end);
        sb.append(')');
        return sb.toString();
    }
}
