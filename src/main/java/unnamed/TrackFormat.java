/*
 * A message-style track format interface that adds lifecycle, builder, merge and validity queries
 * on top of MessageOrBuilder.
 */
package unnamed;

public interface TrackFormat extends MessageOrBuilder {
    boolean isStarted();
    boolean isClosed();

    TrackFormat toBuilder();

    TrackFormat build();

    TrackFormat mergeFrom(Message2 other);

    boolean isEmpty();

    boolean isFrozen();
    boolean isDefault();
    boolean isValid();
    boolean isInitialized();
    UnknownFieldSet getUnknownFields();
}
