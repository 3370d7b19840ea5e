/*
 * Marks the node enabled only while it is attached and its view reports a focusable view through
 * hasFocusable.
 */
package unnamed;

public final class FocusableSemanticsNode extends ConfigHolder implements PropertiesNode {
    @Override
    public final void applySemantics(PropertiesScope properties) {
        properties.setEnabled(node.attached && Checks.viewOf(this).hasFocusable());
    }
}
