package unnamed;

/** Stands in for kotlin.sequences.Sequence under the original build's name. */
public interface c71 extends kotlin.sequences.Sequence {
}
