package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Stands in for Room's MigrationContainer: migrations by start version, then end version. A path
 * upwards takes the furthest step from each version.
 */
public final class MigrationRegistry {
    public final LinkedHashMap<Integer, TreeMap<Integer, VersionMigration>> byStartVersion = new LinkedHashMap<>();

    /** The argument is the merged class's kind; the registry has only one. */
    public MigrationRegistry(int kind) {
    }

    public void add(VersionMigration migration) {
        byStartVersion.computeIfAbsent(migration.startVersion, k -> new TreeMap<>()).put(migration.endVersion, migration);
    }

    /** The migrations from start to end in order, or null when no chain reaches end. */
    public List<VersionMigration> findPath(int start, int end) {
        if (start == end) {
            return new ArrayList<>();
        }
        boolean upgrade = end > start;
        List<VersionMigration> path = new ArrayList<>();
        int current = start;
        while (upgrade ? current < end : current > end) {
            TreeMap<Integer, VersionMigration> targets = byStartVersion.get(current);
            if (targets == null) {
                return null;
            }
            VersionMigration step = null;
            for (Map.Entry<Integer, VersionMigration> entry : (upgrade ? targets.descendingMap() : targets).entrySet()) {
                int target = entry.getKey();
                if (upgrade ? target <= end && target > current : target >= end && target < current) {
                    step = entry.getValue();
                    break;
                }
            }
            if (step == null) {
                return null;
            }
            path.add(step);
            current = step.endVersion;
        }
        return path;
    }
}
