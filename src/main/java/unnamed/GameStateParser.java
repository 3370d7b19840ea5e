/*
 * Turns a JSON game snapshot for a Mafia-style game into a ChatReadStatus. It also has helpers
 * that derive the current user's prompt kind and replace player ids in text. parseGameState checks
 * the phase and the players array first and returns null if either check fails. It then reads the
 * votes, the user's own "me" block, the notes and the plain fields, and turns blank strings into
 * null. PROMPT_NAMES and PHASE_NAMES map role and phase keys to Russian display labels, and the
 * phase keys also serve as the list of accepted phases.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class GameStateParser {
    public static final Map PROMPT_NAMES = MathUtils.mapOf(new ChatPairResult("mafia", "Мафия"), new ChatPairResult("cop", "Комиссар"), new ChatPairResult("doctor", "Доктор"), new ChatPairResult("civilian", "Мирный житель"));
    public static final Map PHASE_NAMES = MathUtils.mapOf(new ChatPairResult("lobby", "Стол собирается"), new ChatPairResult("night", "Ночь"), new ChatPairResult("day", "День"), new ChatPairResult("ended", "Партия окончена"));

    public static String getPromptKind(ChatReadStatus state) {
        String phase = state.phase;
        MeState me = state.me;
        // A dead or missing user gets no prompt kind in any phase.
        if (me == null || !me.alive) {
            return null;
        }
        // Example: night with a prompt gives act, and day always gives vote; night without a
        // prompt, lobby and ended give null.
        if (phase.equals("night") && me.prompt != null) {
            return "act";
        }
        if (phase.equals("day")) {
            return "vote";
        }
        return null;
    }

    /**
     * Replaces every non-blank player id in str with the name getName returns for it. Replacements
     * run in list order on the running result, so a later id can also match text that an earlier
     * replacement inserted.
     */
    public static String applyReplacements(String str, List list, Callback getName) {
        for (PlayerInfo next : (List<PlayerInfo>) list) {
            if (!Strings.isBlank(next.id)) {
                String id = next.id;
                str = ChatStringsKt.replaceText(str, id, (String) getName.apply(id));
            }
        }
        return str;
    }

    public static List parseNotes(JSONArray array) {
        if (array == null) {
            // A missing array gives the shared empty list instead of null.
            return Constants.EMPTY;
        }
        // Entries that are not objects or that have blank text are dropped; a missing day defaults
        // to 0.
        ArrayList notes = new ArrayList(array.length());
        int length = array.length();
        for (int i = 0; i < length; i++) {
            JSONObject item = array.optJSONObject(i);
            if (item != null) {
                String text = item.optString("text");
                if (!Strings.isBlank(text)) {
                    notes.add(new NoteEntry(item.optInt("day", 0), text));
                }
            }
        }
        return notes;
    }

    public static ChatReadStatus parseGameState(JSONObject json) {
        String phase = json.optString("phase");
        // A phase that is not one of the four PHASE_NAMES keys rejects the whole snapshot.
        if (!PHASE_NAMES.containsKey(phase)) {
            return null;
        }
        JSONArray playersJson = json.optJSONArray("players");
        // A snapshot without a players array is rejected, but an empty array is accepted and gives
        // no players.
        if (playersJson == null) {
            return null;
        }
        ArrayList players = new ArrayList(playersJson.length());
        int length = playersJson.length();
        for (int i = 0; i < length; i++) {
            JSONObject playerJson = playersJson.optJSONObject(i);
            if (playerJson != null) {
                String playerId = playerJson.optString("id");
                // Players with a blank id are skipped; alive defaults to true and a blank role
                // becomes null.
                if (!Strings.isBlank(playerId)) {
                    boolean playerAlive = playerJson.optBoolean("alive", true);
                    String playerRole = playerJson.optString("role");
                    if (Strings.isBlank(playerRole)) {
                        playerRole = null;
                    }
                    players.add(new PlayerInfo(playerId, playerRole, playerAlive));
                }
            }
        }
        // Each key of the votes object maps to its string value, and keys with a blank value are
        // left out.
        HashMap votes = new HashMap();
        JSONObject votesJson = json.optJSONObject("votes");
        if (votesJson != null) {
            Iterator<String> keys = votesJson.keys();
            while (keys.hasNext()) {
                String target = keys.next();
                String value = votesJson.optString(target);
                if (!Strings.isBlank(value)) {
                    votes.put(target, value);
                }
            }
        }
        JSONObject meJson = json.optJSONObject("me");
        MeState me = null;
        if (meJson != null) {
            String role = meJson.optString("role");
            if (Strings.isBlank(role)) {
                role = null;
            }
            boolean alive = meJson.optBoolean("alive", true);
            JSONObject actionJson = meJson.optJSONObject("action");
            // prompt ends up null when there is no action object or when its prompt is blank.
            String prompt = actionJson == null ? null : actionJson.optString("prompt");
            if (prompt != null) {
                if (Strings.isBlank(prompt)) {
                    prompt = null;
                }
            }
            String acted = meJson.optString("acted");
            if (Strings.isBlank(acted)) {
                acted = null;
            }
            String vote = meJson.optString("vote");
            if (Strings.isBlank(vote)) {
                vote = null;
            }
            // me stays null when there is no me object, and getPromptKind then returns null.
            me = new MeState(role, alive, prompt, acted, vote, parseNotes(meJson.optJSONArray("notes")));
        }
        String id = json.optString("id");
        int day = json.optInt("day", 0);
        // Defaults: day 0, mode fast, deadline 0; a blank winner becomes null.
        String mode = json.optString("mode", "fast");
        String host = json.optString("host");
        long deadline = json.optLong("deadline", 0L);
        String winner = json.optString("winner");
        if (Strings.isBlank(winner)) {
            winner = null;
        }
        // Game-wide notes come from log and are parsed by the same rules as the user's own notes.
        return new ChatReadStatus(id, phase, day, mode, host, deadline, players, votes, winner, me, parseNotes(json.optJSONArray("log")));
    }
}
