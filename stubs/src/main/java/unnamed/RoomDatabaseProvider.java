package unnamed;

/**
 * Stands in for Room's driver-backed transactor, which hands out its database (ChatSuspendTask
 * kind 10, a library case nothing here creates). Type only.
 */
public interface RoomDatabaseProvider extends DatabaseProvider {
    Object getDatabase();
}
