/*
 * Holds a list of items under one timestamp and orders instances by timestamp only; the timestamp
 * starts at Long.MIN_VALUE + 1.
 */
package unnamed;

import java.util.ArrayList;

public final class TimedItem implements Comparable {
    public long timestamp = Long.MIN_VALUE + 1;
    public final ArrayList items = new ArrayList();

    @Override
    public final int compareTo(Object o) {
        TimedItem other = (TimedItem) o;
        return Long.compare(this.timestamp, other.timestamp);
    }
}
