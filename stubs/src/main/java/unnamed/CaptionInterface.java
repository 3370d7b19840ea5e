package unnamed;

import java.util.List;

/** Stands in for media3's Subtitle, with the original build's short member names. */
public interface CaptionInterface {
    /** getNextEventTimeIndex: the first event after timeUs, or -1. */
    int a(long timeUs);

    /** getEventTime. */
    long c(int index);

    /** getCues at timeUs. */
    List e(long timeUs);

    /** getEventTimeCount. */
    int f();
}
