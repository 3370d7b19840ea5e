package unnamed;

/** Stands in for Compose's Easing; the animations that take one are not run here (see c12). */
public interface ct0 {
}
