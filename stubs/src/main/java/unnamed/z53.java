package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;

/** Stands in for kotlinx's NodeList (the handlers of a job) under its obfuscated name. */
public final class z53 extends ConcurrentLinkedQueue<Object> {
}
