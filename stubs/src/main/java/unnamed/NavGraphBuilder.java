package unnamed;

import android.net.Uri;
import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stands in for navigation's NavGraphBuilder: the destinations by route pattern, where a
 * {@code {name}} segment takes that segment of a visited path as the argument "name".
 */
public final class NavGraphBuilder {
    public final Map<String, Object> destinations = new LinkedHashMap<>();

    /** The entry for a path such as "chat_detail/42/Anna", or null when no destination fits. */
    public ProgressState match(String path) {
        String[] parts = path.split("/", -1);
        for (Map.Entry<String, Object> destination : destinations.entrySet()) {
            String[] pattern = destination.getKey().split("/", -1);
            if (pattern.length != parts.length) {
                continue;
            }
            Bundle arguments = new Bundle();
            boolean fits = true;
            for (int i = 0; i < pattern.length && fits; i++) {
                String segment = pattern[i];
                if (segment.length() > 1 && segment.startsWith("{") && segment.endsWith("}")) {
                    arguments.putString(segment.substring(1, segment.length() - 1), Uri.decode(parts[i]));
                } else {
                    fits = segment.equals(parts[i]);
                }
            }
            if (fits) {
                return new ProgressState(destination.getKey(), destination.getValue(), arguments);
            }
        }
        return null;
    }
}
