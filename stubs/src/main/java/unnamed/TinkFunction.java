package unnamed;

/** Stands in for the graphics library's function of one double, such as a colour space's transfer curve. */
public interface TinkFunction {
    double srgbCurve(double value);
}
