package unnamed;

/** Stands in for androidx activity's EdgeToEdgeBase (below API 26): the edge-to-edge setup of StreamCloser. */
public class StreamCloserBase extends StreamCloser {
}
