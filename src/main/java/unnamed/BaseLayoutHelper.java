/*
 * Abstract subclass of u32 that adds no members of its own.
 */
package unnamed;

public abstract class BaseLayoutHelper extends u32 {
}
