package unnamed;

/** Stands in for Room's RoomDatabase under its obfuscated name; AppDatabase extends it. */
public abstract class d24 extends LocalDatabase {
}
