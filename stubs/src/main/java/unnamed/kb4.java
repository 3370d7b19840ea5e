package unnamed;

/** Stands in for Compose's Shape under the original build's name: an outline (nothing is drawn). */
public interface kb4 {
}
