package unnamed;

/** Stands in for kotlin's DropTakeSequence: a sequence that can be cut to a count at once. */
public interface t94 extends c71 {
    t94 a(int count);
}
