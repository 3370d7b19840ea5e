package unnamed;

/** Stands in for a listener told of each change to a text buffer: start..end replaced by length chars. */
public interface TextListener {
    void onChanged(int start, int end, int length);
}
