package unnamed;

/** Stands in for an obfuscated library result handed to an ea4 listener. */
public class ga4 {
}
