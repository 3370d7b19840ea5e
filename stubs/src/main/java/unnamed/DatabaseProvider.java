package unnamed;

/**
 * Stands in for Room's transactor (what a withTransaction body receives), as ChatSuspendTask's
 * kind 10 (a library case nothing here creates) uses it. Type only.
 */
public interface DatabaseProvider {
}
