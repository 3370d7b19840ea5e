package unnamed;

import java.io.IOException;

/**
 * Stands in for protobuf-lite's InvalidProtocolBufferException: carries the message parsed so far.
 */
public class ProtoParseException extends IOException {
    public Message2 unfinishedMessage;

    public ProtoParseException(String message) {
        super(message);
    }
}
