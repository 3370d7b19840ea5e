package unnamed;

/** Stands in for a box or atom that reports its four-character type. */
public interface TypeTagged {
    int getType();
}
