package unnamed;

/** Stands in for kotlin.Pair under the name some files give it (first, second). */
public final class ChatPairResult {
    public final Object first;
    public final Object second;

    public ChatPairResult(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
