package unnamed;

import java.util.List;

/** Stands in for the list of track indices handed to a TrackGroupSelection. */
public interface IndexList extends List<Integer> {
}
