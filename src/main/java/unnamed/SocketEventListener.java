/*
 * Routes Socket.IO events to a SocketManager: each instance is built with a fixed eventId, and
 * call switches on it to pick one branch. Most branches read the first argument as JSON and hand
 * it to a coroutine launched on the manager's scope, passing a small integer that selects the
 * coroutine's variant. Some branches change the manager's shared state directly: the checked and
 * connected flags, the auth token, the per-chat thinking map and the pendingCallbacks jobs. The
 * connect branches choose between resuming with a stored token and calling checkId, while the
 * disconnect and error branches reset the flags and report through AppLogger.
 */
package unnamed;

import android.util.Log;

import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import kotlin.collections.ArraysKt;
import kotlin.collections.MapsKt;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The same class serves every registered event, and only eventId tells the instances apart.
 */
public final class SocketEventListener implements Emitter.Listener {
    /**
     * Chooses the branch in call: 0 to 28 have their own cases, and any other value runs the
     * default typing-stop branch.
     */
    public final int eventId;
    /**
     * Owns the scope, socket, token, jobs and state flows that the branches read or write; the
     * listener keeps no state of its own.
     */
    public final SocketManager manager;

    /**
     * Each branch either updates the manager's flows and fields directly or launches a coroutine
     * on manager.scope, and none of them waits for the launched work.
     */
    @Override
    public final void call(Object... objArr) {
        switch (this.eventId) {
            case 0: {
                // Casts the first argument directly, so a missing argument or a non-object payload
                // throws instead of being ignored; the same holds for every branch that indexes
                // objArr[0].
                JSONObject json = (JSONObject) objArr[0];
                // When from is absent, optString gives an empty string rather than null.
                String from = json.optString("from");
                Log.d("SocketManager", "Typing stop (underscore) from: " + from);
                // Typing mode 3; the other typing branches use modes 0, 1 and 2, the disconnect
                // branch uses 4 and the connect-error branch uses 5.
                CoroutineLauncher.launch(this.manager.scope, null, new TypingCoroutine(this.manager, from, null, 3), 3);
                return;
            }
            case 1:
                CoroutineLauncher.launch(this.manager.scope, null, new GroupActionCoroutine(this.manager, (JSONObject) objArr[0], null, 0), 3);
                return;
            case 2: {
                JSONObject json = (JSONObject) objArr[0];
                Log.d("SocketManager", "Received private message from " + json.optString("from"));
                CoroutineLauncher.launch(this.manager.scope, null, new GroupActionCoroutine(this.manager, json, null, 1), 3);
                return;
            }
            case 3:
                CoroutineLauncher.launch(this.manager.scope, null, new GroupActionCoroutine(this.manager, (JSONObject) objArr[0], null, 2), 3);
                return;
            case 4: {
                // getOrNull plus the instanceof check let an empty argument list or a non-object
                // payload end the branch quietly, unlike the branches that cast objArr[0]
                // directly.
                Object raw = ArraysKt.getOrNull(objArr, 0);
                JSONObject json = (raw instanceof JSONObject) ? (JSONObject) raw : null;
                if (json != null) {
                    CoroutineLauncher.launch(this.manager.scope, null, new GroupActionCoroutine(this.manager, json, null, 3), 3);
                }
                return;
            }
            case 5: {
                Object raw = ArraysKt.getOrNull(objArr, 0);
                JSONObject obj = (raw instanceof JSONObject) ? (JSONObject) raw : null;
                if (obj != null) {
                    CoroutineLauncher.launch(this.manager.scope, null, new GroupActionCoroutine(this.manager, obj, null, 4), 3);
                }
                return;
            }
            case 6: {
                // Both connection flags go false before the jobs are cancelled or anything is
                // logged.
                this.manager.checkedState.setValue(Boolean.FALSE);
                this.manager.connectedState.setValue(Boolean.FALSE);
                // Cancels every job the thinking branch stored and empties the map, so no timer
                // started on the old connection later edits thinkingState; the thinking map itself
                // is reset to empty just after.
                ConcurrentHashMap<String, Job> callbacks = this.manager.pendingCallbacks;
                Collection<Job> cancellables = callbacks.values();
                for (Job c : cancellables) {
                    c.cancel((java.util.concurrent.CancellationException) null);
                }
                callbacks.clear();
                this.manager.thinkingState.setValue(MapsKt.emptyMap());
                Object raw = ArraysKt.getOrNull(objArr, 0);
                String reason;
                // A null or absent first argument is replaced by a fixed fallback reason text.
                if (raw == null || (reason = raw.toString()) == null) {
                    reason = "причина не указана";
                }
                AppLogger logger = AppLogger.INSTANCE;
                String text = "Разорвано: " + reason;
                Log.w("Соединение", text);
                logger.log(LogLevel.WARN, "Соединение", text);
                // Only reasons containing transport or ping timeout, matched case-insensitively
                // anywhere in the text, start typing mode 4; for example "transport close" does,
                // while "io client disconnect" does not.
                if (StringsKt.contains(reason, "transport", true) || StringsKt.contains(reason, "ping timeout", true)) {
                    CoroutineLauncher.launch(this.manager.scope, null, new TypingCoroutine(this.manager, reason, null, 4), 3);
                }
                return;
            }
            case 7: {
                JSONObject groupJson = (JSONObject) objArr[0];
                CoroutineLauncher.launch(this.manager.scope, null, new GroupActionCoroutine(this.manager, groupJson, null, 5), 3);
                return;
            }
            case 8: {
                CoroutineScope scope = this.manager.scope;
                Object raw = objArr[0];
                // An array of groups is wrapped as {type: all_groups, groups: [...]} and sent as
                // variant 6; a bare JSONObject instead goes to RawEventCoroutine with the whole
                // argument array; any other payload is dropped.
                JSONArray groups = (raw instanceof JSONArray) ? (JSONArray) raw : null;
                if (groups != null) {
                    JSONObject json = new JSONObject();
                    try {
                        json.put("type", "all_groups");
                        json.put("groups", groups);
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                    CoroutineLauncher.launch(scope, null, new GroupActionCoroutine(this.manager, json, null, 6), 3);
                } else if (raw instanceof JSONObject) {
                    CoroutineLauncher.launch(scope, null, new RawEventCoroutine(this.manager, objArr, null), 3);
                }
                return;
            }
            case 9: {
                Object raw = objArr[0];
                // Same wrapping as the branch above but with variant 7, and a non-array payload is
                // ignored rather than forwarded raw.
                JSONArray groups = (raw instanceof JSONArray) ? (JSONArray) raw : null;
                if (groups != null) {
                    JSONObject json = new JSONObject();
                    try {
                        json.put("type", "all_groups");
                        json.put("groups", groups);
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                    CoroutineLauncher.launch(this.manager.scope, null, new GroupActionCoroutine(this.manager, json, null, 7), 3);
                }
                return;
            }
            case 10:
                // This branch and several below pass the JSON before the manager, a different
                // constructor form from the one the other variant branches use.
                CoroutineLauncher.launch(this.manager.scope, null, new GroupActionCoroutine((JSONObject) objArr[0], this.manager, null, 8), 3);
                return;
            case 11:
                CoroutineLauncher.launch(this.manager.scope, null, new GroupActionCoroutine((JSONObject) objArr[0], this.manager, null, 9), 3);
                return;
            case 12:
                CoroutineLauncher.launch(this.manager.scope, null, new GroupActionCoroutine(this.manager, (JSONObject) objArr[0], null, 10), 3);
                return;
            case 13:
                CoroutineLauncher.launch(this.manager.scope, null, new GroupActionCoroutine(this.manager, (JSONObject) objArr[0], null, 11), 3);
                return;
            case 14:
                CoroutineLauncher.launch(this.manager.scope, null, new GroupActionCoroutine(this.manager, (JSONObject) objArr[0], null, 12), 3);
                return;
            case 15: {
                JSONObject json = (JSONObject) objArr[0];
                // A missing or non-array statuses field skips the branch; an empty array still
                // launches the coroutine, with an empty list.
                JSONArray statuses = json.optJSONArray("statuses");
                if (statuses != null) {
                    List<JSONObject> list = new ArrayList<>();
                    int i = 0;
                    int length = statuses.length();
                    while (i < length) {
                        JSONObject status;
                        try {
                            // getJSONObject throws for an element that is not an object, and the
                            // RuntimeException aborts the whole batch rather than skipping that
                            // element.
                            status = statuses.getJSONObject(i);
                        } catch (JSONException e) {
                            throw new RuntimeException(e);
                        }
                        list.add(status);
                        i++;
                    }
                    // The list keeps array order, so status i of the payload is element i of the
                    // list.
                    CoroutineLauncher.launch(this.manager.scope, null, new StatusesCoroutine(this.manager, list, null, 15), 3);
                }
                return;
            }
            case 16: {
                // Unlike the disconnect branch, the pending thinking jobs and the thinking map are
                // left untouched here.
                this.manager.checkedState.setValue(Boolean.FALSE);
                this.manager.connectedState.setValue(Boolean.FALSE);
                Object raw = ArraysKt.getOrNull(objArr, 0);
                String error;
                if (raw == null || (error = raw.toString()) == null) {
                    error = "неизвестная ошибка";
                }
                // Example: error E at t=0 is reported and stamped; E again at t=40000 is only
                // debug-logged and the stamp stays 0, so E at t=61000 is reported again; a
                // different error is reported at once.
                long now = System.currentTimeMillis();
                // The same error within a minute is only logged, not reported again
                if (error.equals(this.manager.lastConnectError) && now - this.manager.lastConnectErrorAt <= 60000L) {
                    Log.d("SocketManager", "Повторный отказ подключения: ".concat(error));
                } else {
                    // Only a reported error updates lastConnectError and its time, so repeats
                    // never extend the one-minute quiet window.
                    this.manager.lastConnectError = error;
                    this.manager.lastConnectErrorAt = now;
                    AppLogger.INSTANCE.error("Соединение", "Не удалось подключиться: ".concat(error), null);
                    CoroutineLauncher.launch(this.manager.scope, null, new TypingCoroutine(this.manager, error, null, 5), 3);
                }
                return;
            }
            case 17:
                CoroutineLauncher.launch(this.manager.scope, null, new RawEventCoroutine(objArr, this.manager, null, 2), 3);
                return;
            case 18: {
                Object raw = ArraysKt.getOrNull(objArr, 0);
                JSONObject obj = (raw instanceof JSONObject) ? (JSONObject) raw : null;
                if (obj != null) {
                    CoroutineLauncher.launch(this.manager.scope, null, new GroupActionCoroutine(obj, this.manager, null, 13), 3);
                }
                return;
            }
            case 19: {
                Object raw = ArraysKt.getOrNull(objArr, 0);
                JSONObject obj = (raw instanceof JSONObject) ? (JSONObject) raw : null;
                if (obj != null) {
                    CoroutineLauncher.launch(this.manager.scope, null, new GroupActionCoroutine(obj, this.manager, null, 14), 3);
                }
                return;
            }
            case 20: {
                Object raw = ArraysKt.getOrNull(objArr, 0);
                JSONObject obj = (raw instanceof JSONObject) ? (JSONObject) raw : null;
                if (obj != null) {
                    CoroutineLauncher.launch(this.manager.scope, null, new GroupActionCoroutine(obj, this.manager, null, 15), 3);
                }
                return;
            }
            case 21: {
                Object raw = ArraysKt.getOrNull(objArr, 0);
                JSONObject obj = (raw instanceof JSONObject) ? (JSONObject) raw : null;
                if (obj != null) {
                    CoroutineLauncher.launch(this.manager.scope, null, new GroupActionCoroutine(this.manager, obj, null, 16), 3);
                }
                return;
            }
            case 22: {
                CoroutineScope scope = this.manager.scope;
                JSONObject json = (JSONObject) objArr[0];
                String message = json.optString("message");
                String code = json.optString("code");
                Log.e("SocketManager", "Server error: " + message + ", code: " + code);
                // optString returns an empty string when code is absent, which matches no case and
                // reaches showError; AUTH_REQUIRED and ID_TAKEN share auth prompt variant 0, and
                // NEED_VERIFICATION uses variant 1.
                if (code != null) {
                    switch (code) {
                        case "AUTH_REQUIRED":
                        case "ID_TAKEN":
                            Log.d("SocketManager", "ID занят, требуется ключ восстановления");
                            // Returning here means these codes never reach showError.
                            CoroutineLauncher.launch(scope, null, new AuthPromptCoroutine(this.manager, null, 0), 3);
                            return;
                        case "NEED_VERIFICATION":
                            CoroutineLauncher.launch(scope, null, new AuthPromptCoroutine(this.manager, null, 1), 3);
                            return;
                        default:
                            break;
                    }
                }
                this.manager.showError(message);
                return;
            }
            case 23:
                Log.d("SocketManager", "Reconnected automatically");
                // Sets only checkedState; connectedState is not changed here, nor in the connect
                // branch.
                this.manager.checkedState.setValue(Boolean.TRUE);
                return;
            case 24: {
                Log.w("SocketManager", "Resume error, clearing token and attempting checkId");
                // Clearing the token first means the next connect takes the checkId path instead
                // of resuming with the rejected token.
                this.manager.authToken = null;
                String name = this.manager.username;
                // With no stored username nothing is sent, and the manager stays without a token.
                if (name != null) {
                    this.manager.checkId(name);
                }
                return;
            }
            case 25: {
                this.manager.checkedState.setValue(Boolean.TRUE);
                String token = this.manager.authToken;
                // A blank token counts as absent, so "" or "   " leads to checkId rather than a
                // resume.
                boolean hasToken = token != null && !StringsKt.isBlank(token);
                Log.d("SocketManager", "EVENT_CONNECT: Connected! Token present: " + hasToken);
                // The field is read again, and the emit below sends its value at that moment.
                token = this.manager.authToken;
                if (token != null && !StringsKt.isBlank(token)) {
                    Log.d("SocketManager", "Emitting resume session");
                    Socket s = this.manager.socket;
                    // A null socket skips the emit with no fallback to checkId.
                    if (s != null) {
                        s.emit("resume session", this.manager.authToken);
                    }
                } else {
                    Log.d("SocketManager", "No token, triggering checkId for " + this.manager.username);
                    String name = this.manager.username;
                    if (name != null) {
                        this.manager.checkId(name);
                    }
                }
                return;
            }
            case 26: {
                SocketManager manager = this.manager;
                ConcurrentHashMap<String, Job> callbacks = manager.pendingCallbacks;
                Object raw = ArraysKt.getOrNull(objArr, 0);
                JSONObject obj = (raw instanceof JSONObject) ? (JSONObject) raw : null;
                if (obj != null) {
                    // optString returns an empty string for a missing key, so a blank chatId falls
                    // back to groupId, and the event is ignored if both are blank.
                    String groupId = obj.optString("chatId");
                    if (StringsKt.isBlank(groupId)) {
                        groupId = obj.optString("groupId");
                    }
                    if (!StringsKt.isBlank(groupId)) {
                        // Removing and cancelling the old timer first keeps at most one timeout
                        // job per chat, whether the new state turns thinking on or off.
                        Job existing = callbacks.remove(groupId);
                        if (existing != null) {
                            existing.cancel((java.util.concurrent.CancellationException) null);
                        }
                        boolean thinking = obj.optBoolean("thinking", false);
                        MutableStateFlow<Map<String, String>> thinkingState = manager.thinkingState;
                        // thinking false removes only this chat's entry, and the other chats keep
                        // theirs.
                        if (!thinking) {
                            Map<String, String> current = thinkingState.getValue();
                            LinkedHashMap<String, String> next = new LinkedHashMap<>(current);
                            next.remove(groupId);
                            // Shrink to the empty or single-entry map where possible
                            Map<String, String> updated = MapsKt.emptyMap();
                            int size = next.size();
                            if (size != 0) {
                                if (size != 1) {
                                    updated = next;
                                } else {
                                    Map.Entry<String, String> entry = next.entrySet().iterator().next();
                                    updated = Collections.singletonMap(entry.getKey(), entry.getValue());
                                }
                            }
                            thinkingState.setValue(updated);
                        } else {
                            Map<String, String> current = thinkingState.getValue();
                            String thinkingText = obj.optString("text");
                            // A blank text is replaced by a fixed default label.
                            if (StringsKt.isBlank(thinkingText)) {
                                thinkingText = "Наташа думает…";
                            }
                            Map<String, String> next;
                            // An empty map becomes a singleton map; otherwise a copy is extended
                            // in insertion order, so setValue always receives a new map instead of
                            // a changed old one.
                            if (current.isEmpty()) {
                                next = Collections.singletonMap(groupId, thinkingText);
                            } else {
                                LinkedHashMap<String, String> copy = new LinkedHashMap<>(current);
                                copy.put(groupId, thinkingText);
                                next = copy;
                            }
                            thinkingState.setValue(next);
                            // ttlMs defaults to 60000 and is clamped to 5000..600000: 1000 becomes
                            // 5000, 900000 becomes 600000 and 30000 stays.
                            long ttl = RangesKt.coerceIn(obj.optLong("ttlMs", 60000L), 5000L, 600000L);
                            // The job is keyed by chat so that a later event for that chat, or a
                            // disconnect, can cancel it before it fires.
                            callbacks.put(groupId, CoroutineLauncher.launch(manager.scope, null, new ThinkingTimeoutCoroutine(ttl, manager, groupId), 3));
                        }
                    }
                }
                return;
            }
            case 27: {
                JSONObject startJson = (JSONObject) objArr[0];
                String chatRaw = startJson.optString("from");
                Log.d("SocketManager", "Typing start (space) from: " + chatRaw);
                CoroutineLauncher.launch(this.manager.scope, null, new TypingCoroutine(this.manager, chatRaw, null, 0), 3);
                return;
            }
            case 28: {
                JSONObject obj2 = (JSONObject) objArr[0];
                String typingFrom = obj2.optString("from");
                Log.d("SocketManager", "Typing start (underscore) from: " + typingFrom);
                // Typing mode 1, for the underscore form of typing start; the space form above
                // uses mode 0.
                CoroutineLauncher.launch(this.manager.scope, null, new TypingCoroutine(this.manager, typingFrom, null, 1), 3);
                return;
            }
            default: {
                // Reached for any eventId without its own case, including values below 0 or above
                // 28.
                JSONObject stopJson = (JSONObject) objArr[0];
                String stopFrom = stopJson.optString("from");
                Log.d("SocketManager", "Typing stop (space) from: " + stopFrom);
                CoroutineLauncher.launch(this.manager.scope, null, new TypingCoroutine(this.manager, stopFrom, null, 2), 3);
                return;
            }
        }
    }

    /**
     * Stores which event this instance handles and the manager it updates; nothing is checked
     * here, so an unknown eventId only shows up as the default branch when call runs.
     */
    public SocketEventListener(SocketManager manager, int eventId) {
        this.eventId = eventId;
        this.manager = manager;
    }
}
