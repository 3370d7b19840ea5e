/*
 * Abstract checked exception with no members of its own.
 */
package unnamed;

public abstract class MalformedBoxException extends Exception {
}
