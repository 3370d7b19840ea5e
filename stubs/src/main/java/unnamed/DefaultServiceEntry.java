package unnamed;

/** Stands in for kotlinx's Android exception pre-handler entry (it adds nothing on the JVM). */
public final class DefaultServiceEntry implements ServiceEntry {
}
