/*
 * Base for steps that apply a float value at a packed size to a paint target.
 */
package unnamed;

public abstract class DrawStep {

    public abstract void apply(float value, long size, PaintHandle target);
}
