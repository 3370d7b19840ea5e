package unnamed;

import android.content.Context;

/** Stands in for Room's SupportSQLiteOpenHelper.Configuration: the fields ComputeTask kind 9 reads. */
public final class DatabaseConfig {
    public Context context;
    public String name;
    /** Stands in for SupportSQLiteOpenHelper.Callback. */
    public Object callback;
    public boolean writeAheadLogging;
}
