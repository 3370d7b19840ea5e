package unnamed;

/** Stands in for the HTTP library's trailers of a body; callers use no members of it. */
public interface Trailers {
}
