/*
 * Pairs a Payload with a fixed integer tag returned by getType.
 */
package unnamed;

public final class BoxWrapper implements TypeTagged {
    public final Payload payload;

    public BoxWrapper(Payload payload) {
        this.payload = payload;
    }

    @Override
    public final int getType() {
        return 1718776947;
    }
}
