package unnamed;

/** Stands in for Room's Migration: the steps that take the schema from startVersion to endVersion. */
public abstract class VersionMigration {
    public final int startVersion;
    public final int endVersion;

    protected VersionMigration(int startVersion, int endVersion) {
        this.startVersion = startVersion;
        this.endVersion = endVersion;
    }

    public abstract void migrate(SupportDatabase db);
}
