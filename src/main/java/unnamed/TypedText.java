/*
 * Wraps a text string and reports the fixed type tag 1852994675.
 */
package unnamed;

public final class TypedText implements TypeTagged {
    public final String text;

    public TypedText(String text) {
        this.text = text;
    }

    @Override
    public final int getType() {
        return 1852994675;
    }
}
