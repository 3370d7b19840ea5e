package unnamed;

/** Stands in for Room's RoomDatabase under the name the DAOs' database field carries. */
public abstract class LocalDatabase extends BaseDatabase {
}
