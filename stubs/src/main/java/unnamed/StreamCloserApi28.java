package unnamed;

/** Stands in for androidx activity's EdgeToEdgeApi28 (the edge-to-edge setup of StreamCloser). */
public class StreamCloserApi28 extends StreamCloser {
}
