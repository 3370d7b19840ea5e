package unnamed;

/** Stands in for androidx activity's EdgeToEdgeApi26 (the edge-to-edge setup of StreamCloser). */
public class StreamCloserApi26 extends StreamCloser {
}
