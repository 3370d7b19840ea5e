package unnamed;

/** Stands in for an obfuscated library listener that receives a ga4 result through a. */
public interface ea4 {
    void a(ga4 result);
}
