package unnamed;

/** Stands in for an obfuscated library time value that a TimedMapper shifts by an offset. */
public class TimeSpan {
}
