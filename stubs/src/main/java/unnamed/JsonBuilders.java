package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** Stands in for outlined string-building helpers of the original build (several callers add theirs). */
public final class JsonBuilders {
    private JsonBuilders() {
    }

    /** Appends value then suffix, and returns the text. */
    public static String append(long value, String suffix, StringBuilder sb) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String concat(String a, String b) {
        return a + b;
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    /** (seed + value's hash) times the multiplier. */
    public static int hashInt(int value, int seed, int multiplier) {
        return (seed + Integer.hashCode(value)) * multiplier;
    }

    /** (seed + value's hash) times the multiplier. */
    public static int combineInt(int value, int seed, int multiplier) {
        return (seed + Integer.hashCode(value)) * multiplier;
    }

    /** (seed + value's hash) times the multiplier. */
    public static int hashStep(int value, int seed, int multiplier) {
        return (seed + Integer.hashCode(value)) * multiplier;
    }

    /** A JSON object holding one pair. */
    public static JSONObject fromPair(String key, Object value) {
        JSONObject json = new JSONObject();
        try {
            json.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return json;
    }

    /** A JSON object holding two pairs. */
    public static JSONObject fromPairs(String key1, Object value1, String key2, Object value2) {
        JSONObject json = fromPair(key1, value1);
        try {
            json.put(key2, value2);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return json;
    }

    public static JSONObject jsonOf(String key1, Object value1, String key2, Object value2) {
        return fromPairs(key1, value1, key2, value2);
    }

    public static JSONObject objectOf(String key1, Object value1, String key2, Object value2) {
        return fromPairs(key1, value1, key2, value2);
    }

    public static JSONObject ofPairs(String key1, Object value1, String key2, Object value2) {
        return fromPairs(key1, value1, key2, value2);
    }

    public static JSONObject jsonObjectOf(String key1, Object value1, String key2, Object value2) {
        return fromPairs(key1, value1, key2, value2);
    }
}
