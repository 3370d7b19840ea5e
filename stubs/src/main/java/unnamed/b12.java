package unnamed;

/** Stands in for Compose's AnimationSpec (how a value moves from its start to its target). */
public interface b12 {
}
