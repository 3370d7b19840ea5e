package unnamed;

/** Stands in for the HTTP library's adapter of a TLS socket that a SocketAdapterFactory makes; callers use no members of it. */
public interface SocketAdapter {
}
