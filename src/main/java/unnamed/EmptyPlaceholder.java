/*
 * Declares no members, so it inherits all behaviour from PlaceholderBase.
 */
package unnamed;

public final class EmptyPlaceholder extends PlaceholderBase {
}
