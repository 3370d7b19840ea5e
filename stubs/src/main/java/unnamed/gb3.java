package unnamed;

/** Stands in for Compose's Outline (rectangle, rounded or generic path) under the original build's name. */
public abstract class gb3 {
}
