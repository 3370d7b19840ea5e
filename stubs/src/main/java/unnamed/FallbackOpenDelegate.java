package unnamed;

/**
 * Stands in for Room's placeholder open delegate, used when a database has no generated one: it
 * has no schema of its own, so every callback refuses.
 */
public final class FallbackOpenDelegate extends SchemaOpenDelegate {
    public final BaseDatabase database;

    public FallbackOpenDelegate(BaseDatabase database) {
        super(-1, "", "");
        this.database = database;
    }

    private static UnsupportedOperationException refuse() {
        return new UnsupportedOperationException("This database has no generated open delegate");
    }

    @Override
    public void createAllTables(SupportDatabase db) {
        throw refuse();
    }

    @Override
    public void dropAllTables(SupportDatabase db) {
        throw refuse();
    }

    @Override
    public void onCreate(SupportDatabase db) {
        throw refuse();
    }

    @Override
    public void onOpen(SupportDatabase db) {
        throw refuse();
    }

    @Override
    public void onPreMigrate(SupportDatabase db) {
        throw refuse();
    }

    @Override
    public void onPostMigrate(SupportDatabase db) {
        throw refuse();
    }

    @Override
    public ValidationResult validateMigration(SupportDatabase db) {
        throw refuse();
    }
}
