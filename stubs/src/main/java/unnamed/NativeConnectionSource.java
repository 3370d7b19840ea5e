package unnamed;

/** Stands in for Room's bundled native-SQLite connection source; this build opens none. */
public interface NativeConnectionSource extends ConnectionSource {
}
