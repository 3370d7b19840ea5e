package unnamed;

/** Stands in for androidx activity's EdgeToEdgeApi29 (the edge-to-edge setup of StreamCloser). */
public class StreamCloserApi29 extends StreamCloser {
}
