package unnamed;

/** Stands in for Compose's operation argument container: an operation's object parameters (d). */
public abstract class ag0 {
    public abstract Object d(int index);
}
