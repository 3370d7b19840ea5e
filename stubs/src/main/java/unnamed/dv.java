package unnamed;

/** Stands in for Compose's text EditingBuffer: the text (g0) and its selection. */
public class dv {
    public final eh g0;
    public int selectionStart;
    public int selectionEnd;

    public dv(String text) {
        this.g0 = new eh(text);
    }

    /** Sets the selection to start..end. */
    public void i(int start, int end) {
        this.selectionStart = start;
        this.selectionEnd = end;
    }
}
