package unnamed;

/** Stands in for Compose's color-space DoubleFunction. */
public interface k41 {
    double c(double x);
}
