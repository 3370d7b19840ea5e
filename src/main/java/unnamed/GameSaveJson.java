/*
 * Converts GameState2 save records to and from JSON and adds keyed results to them. Parsing goes
 * fromJsonString to fromJson, which returns null for an unknown game id or a missing or negative
 * seed; writing goes toJsonString to toJson with results included. The seed travels as an unsigned
 * 32-bit number: toJson masks the int seed into 0..4294967295 and fromJson masks it back. For
 * example, an int seed of -1 is written as 4294967295 and read back as -1.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class GameSaveJson {

    /** Маппинг id игры → отображаемое имя. */
    public static final Map GAME_NAMES = MathUtils.G(
            new ChatPairResult("snake", "Змейка"),
            new ChatPairResult("blocks", "Фигуры"),
            new ChatPairResult("tanks", "Танчики")
    );

    /** Добавить результат в [GameState2], если для ключа его ещё нет. Создаёт новый объект. */
    public static GameState2 withResult(GameState2 profile, String game, int score, int ticks, String turns, long at) {
        Map results = profile.c;
        // getClass throws NullPointerException when game or turns is null.
        game.getClass();
        turns.getClass();
        // An existing entry for the key is never replaced, so the first recorded result wins and a
        // repeat call returns the same profile.
        if (!StringUtils.F0(game) && !results.containsKey(game)) {
            // Negative score and ticks are clamped to 0, and the new result starts with valid set
            // to null.
            CheckedEntry summary = new CheckedEntry(
                    Math.max(0, score),
                    Math.max(0, ticks),
                    StringUtils.X0(40000, turns),
                    at,
                    null
            );
            Map updated;
            // An empty map becomes an immutable singleton map; otherwise a LinkedHashMap copy
            // keeps the old order, appends the new key last and leaves the original map untouched.
            if (results.isEmpty()) {
                updated = Collections.singletonMap(game, summary);
            } else {
                AbstractMap copy = new LinkedHashMap<>(results);
                copy.put(game, summary);
                updated = copy;
            }
            return GameState2.a(profile, updated);
        }
        return profile;
    }

    /** Распарсить JSON-строку → [GameState2]. Возвращает null если строка битая/не наша. */
    public static GameState2 fromJsonString(String s) {
        if (s == null || StringUtils.F0(s)) return null;
        // Any exception, malformed JSON included, yields null instead of propagating.
        try {
            return fromJson(new JSONObject(s));
        } catch (Exception e) {
            return null;
        }
    }

    /** Распарсить [JSONObject] → [GameState2]. Null если структура не наша. */
    public static GameState2 fromJson(JSONObject obj) {
        if (obj == null) return null;
        String game = obj.optString("game");
        // optString gives an empty string for a missing "game", which fails this lookup.
        if (!GAME_NAMES.containsKey(game)) return null;
        // The -1 default makes a missing seed return null, as does any negative value.
        long seedLong = obj.optLong("seed", -1L);
        if (seedLong < 0) return null;
        Map results = new LinkedHashMap();
        JSONObject resultsObj = obj.optJSONObject("results");
        if (resultsObj != null) {
            Iterator keys = resultsObj.keys();
            keys.getClass();
            while (keys.hasNext()) {
                String key = (String) keys.next();
                JSONObject v = resultsObj.optJSONObject(key);
                // Entries that are not objects, or that lack score or ticks, are skipped rather
                // than failing the whole parse.
                if (v == null || !v.has("score") || !v.has("ticks")) continue;
                int score = Math.max(0, v.optInt("score", 0));
                int ticks = Math.max(0, v.optInt("ticks", 0));
                String turns = StringUtils.X0(40000, v.optString("turns"));
                long at = v.optLong("at", 0L);
                // valid stays three-state: absent or JSON null gives null, otherwise its boolean
                // value.
                Boolean valid = v.has("valid") && !v.isNull("valid") ? v.optBoolean("valid") : null;
                results.put(key, new CheckedEntry(score, ticks, turns, at, valid));
            }
        }
        return new GameState2((int) (seedLong & 0xFFFFFFFFL), game, results);
    }

    /** Сериализовать [GameState2] → строка JSON. */
    public static String toJsonString(GameState2 profile) throws JSONException {
        profile.getClass();
        String json = toJson(profile, true).toString();
        return json;
    }

    /** Сериализовать [GameState2] → [JSONObject]. */
    public static JSONObject toJson(GameState2 profile, boolean includeTurns) throws JSONException {
        JSONObject put = new JSONObject().put("v", 1).put("game", profile.a).put("seed", profile.b & 4294967295L);
        // When includeTurns is false the whole "results" object is left out, and fromJson would
        // read that back as an empty results map.
        if (includeTurns) {
            JSONObject resultsObj = new JSONObject();
            for (Map.Entry entry : (Set<Map.Entry>) profile.c.entrySet()) {
                String key = (String) entry.getKey();
                CheckedEntry v = (CheckedEntry) entry.getValue();
                JSONObject score = new JSONObject().put("score", v.a).put("ticks", v.b).put("turns", v.c).put("at", v.d);
                Boolean valid = v.e;
                // valid is written only when it is not null, so a null valid round-trips as an
                // absent key.
                if (valid != null) {
                    score.put("valid", valid.booleanValue());
                }
                resultsObj.put(key, score);
            }
            put.put("results", resultsObj);
        }
        return put;
    }
}
