/*
 * Runs one of ten coroutine bodies, chosen by caseIndex, on objects captured in receiver, firstArg
 * and secondArg. u is the entry point: it takes a scope and a continuation, builds a fresh task
 * through a with the same case and arguments, and runs that copy's body through l. The bodies
 * update a call participant's video track, resolve a local path, emit a mafia_create socket
 * request, launch chat start-up, sync and poll jobs, cancel stale entries, or download and verify
 * an update APK. In most cases the scope reaches l through receiver, which a fills in.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.net.Uri;
import android.util.Log;

import io.socket.client.Socket;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.webrtc.VideoTrack;

import ru.alrotix.qky_bt.service.ChatService;

public final class SuspendTask extends wo4 implements hp1 {
    /**
     * Selects the body that a, u and l run; 0 to 8 each have their own case, and any other value
     * falls to the update download, which a rebuilds as case 9.
     */
    public final int caseIndex;
    /**
     * Not final because a assigns it the scope argument for cases 1, 3, 6, 7, 8 and the default;
     * for cases 0, 2, 4 and 5 it holds the owner object passed to the four-argument constructor.
     */
    public Object receiver;
    public final Object firstArg;
    public final Object secondArg;

    /**
     * Leaves receiver null; a sets it right after construction for the cases that use this form.
     */
    public SuspendTask(Object obj, Object obj2, Continuation continuation, int i) {
        super(2, continuation);
        this.caseIndex = i;
        this.firstArg = obj;
        this.secondArg = obj2;
    }

    /**
     * Used when the owner object is captured up front, so receiver is fixed here and a copies it
     * across.
     */
    public SuspendTask(Object obj, Object obj2, Object obj3, Continuation continuation, int i) {
        super(2, continuation);
        this.caseIndex = i;
        this.receiver = obj;
        this.firstArg = obj2;
        this.secondArg = obj3;
    }


    @Override
    public final Continuation a(Continuation continuation, Object obj) {
        // Gives each start of the coroutine its own task object with the same case and captured
        // arguments; obj is the scope and is kept only by the cases that store it as receiver.
        switch (this.caseIndex) {
            case 0: {
                // Cases 0, 2, 4 and 5 carry receiver over and ignore obj.
                Continuation task = new SuspendTask((CallManager) this.receiver, (String) this.firstArg, (VideoTrack) this.secondArg, continuation, 0);
                return task;
            }
            case 1: {
                SuspendTask task = new SuspendTask((String) this.firstArg, (ChatRepository) this.secondArg, continuation, 1);
                // Cases 1, 3, 6, 7, 8 and the default keep obj as receiver; l casts it to
                // CoroutineScope in cases 3, 6, 7 and 8.
                task.receiver = obj;
                return task;
            }
            case 2: {
                SuspendTask task = new SuspendTask((ChatRepository) this.receiver, (String) this.firstArg, (String) this.secondArg, continuation, 2);
                return task;
            }
            case 3: {
                SuspendTask task = new SuspendTask((String) this.firstArg, (ChatService) this.secondArg, continuation, 3);
                task.receiver = obj;
                return task;
            }
            case 4: {
                SuspendTask task = new SuspendTask((ChatViewModel) this.receiver, (String) this.firstArg, (String) this.secondArg, continuation, 4);
                return task;
            }
            case 5: {
                SuspendTask task = new SuspendTask((k13) this.receiver, (CallGroup) this.firstArg, (MessageList) this.secondArg, continuation, 5);
                return task;
            }
            case 6: {
                SuspendTask task = new SuspendTask((ChatRoomScope) this.firstArg, (vr4) this.secondArg, continuation, 6);
                task.receiver = obj;
                return task;
            }
            case 7: {
                SuspendTask task = new SuspendTask((GroupManager) this.firstArg, (ChatRoomScope) this.secondArg, continuation, 7);
                task.receiver = obj;
                return task;
            }
            case 8: {
                SuspendTask task = new SuspendTask((ToggleState2) this.firstArg, (ChatRoomScope) this.secondArg, continuation, 8);
                task.receiver = obj;
                return task;
            }
            default: {
                // Any caseIndex outside 0 to 8 lands here and becomes 9, which l also handles in
                // its default branch.
                SuspendTask task = new SuspendTask((Context) this.firstArg, (UpdateInfo) this.secondArg, continuation, 9);
                task.receiver = obj;
                return task;
            }
        }
    }

    @Override
    public final Object u(Object obj, Object obj2) {
        // obj is the CoroutineScope and obj2 the Continuation, the reverse of a's parameter order;
        // the body always runs on the new task from a, never on this instance.
        switch (this.caseIndex) {
            case 0: {
                // Cases 0, 2, 3, 4, 5, 7 and the default discard l's result and return Unit.
                SuspendTask task = (SuspendTask) a((Continuation) obj2, (CoroutineScope) obj);
                Unit unit = q45.a;
                task.l(unit);
                return unit;
            }
            case 1: {
                // Cases 1, 6 and 8 return l's result: the resolved path or null for case 1, and
                // the last launch's return value for cases 6 and 8.
                SuspendTask task = (SuspendTask) a((Continuation) obj2, (CoroutineScope) obj);
                Object result = task.l(q45.a);
                return result;
            }
            case 2: {
                SuspendTask task = (SuspendTask) a((Continuation) obj2, (CoroutineScope) obj);
                Unit unit = q45.a;
                task.l(unit);
                return unit;
            }
            case 3: {
                SuspendTask task = (SuspendTask) a((Continuation) obj2, (CoroutineScope) obj);
                Unit unit = q45.a;
                task.l(unit);
                return unit;
            }
            case 4: {
                SuspendTask task = (SuspendTask) a((Continuation) obj2, (CoroutineScope) obj);
                Unit unit = q45.a;
                task.l(unit);
                return unit;
            }
            case 5: {
                SuspendTask task = (SuspendTask) a((Continuation) obj2, (CoroutineScope) obj);
                Unit unit = q45.a;
                task.l(unit);
                return unit;
            }
            case 6: {
                SuspendTask task = (SuspendTask) a((Continuation) obj2, (CoroutineScope) obj);
                Object result = task.l(q45.a);
                return result;
            }
            case 7: {
                SuspendTask task = (SuspendTask) a((Continuation) obj2, (CoroutineScope) obj);
                Unit unit = q45.a;
                task.l(unit);
                return unit;
            }
            case 8: {
                SuspendTask task = (SuspendTask) a((Continuation) obj2, (CoroutineScope) obj);
                Object result = task.l(q45.a);
                return result;
            }
            default: {
                SuspendTask task = (SuspendTask) a((Continuation) obj2, (CoroutineScope) obj);
                Unit unit = q45.a;
                task.l(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object l(Object obj) {
        Unit unit = q45.a;
        // Every case passes the resume value to do2.B before doing its work.
        switch (this.caseIndex) {
            case 0: {
                do2.B(obj);
                // The participant list is rebuilt, not changed in place: only the participant
                // whose userId matches is replaced by a copy holding the track and a flag that is
                // true when the track is non-null, and all others are added unchanged.
                yj4 callState = ((CallManager) this.receiver).callState;
                CallState value = (CallState) callState.getValue();
                Iterable participants = ((CallState) callState.getValue()).participants;
                String userId = (String) this.firstArg;
                VideoTrack track = (VideoTrack) this.secondArg;
                ArrayList updatedParticipants = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(participants, 10));
                for (PairHolder participant : (Iterable<PairHolder>) participants) {
                    if (participant.userId.equals(userId)) {
                        participant = PairHolder.copy(participant, false, track != null, false, track, 23);
                    }
                    updatedParticipants.add(participant);
                }
                // Both reads of callState happen before this single write through j, which stores
                // a copy of the earlier state with the new list.
                callState.j(null, CallState.copy(value, null, null, false, false, false, false, null, updatedParticipants, null, null, 14335));
                return unit;
            }

            case 1: {
                do2.B(obj);
                String path = (String) this.firstArg;
                String resolved;
                // Only a non-null path that fails the ol4.r0 test against "http" is resolved
                // locally; a null path, or one that passes the test, yields null.
                if (path != null && !ol4.r0(path, "http", false)) {
                    ChatRepository repository = (ChatRepository) this.secondArg;
                    Object outcome;
                    try {
                        // Any throw during resolution is wrapped as FailureResult, which the next
                        // step turns into null, so this case returns a path string or null and
                        // does not rethrow.
                        outcome = UriPaths.resolvePath(repository.getContext(), Uri.parse(path));
                    } catch (Throwable e) {
                        outcome = new FailureResult(e);
                    }
                    resolved = (String) (outcome instanceof FailureResult ? null : outcome);
                } else {
                    resolved = null;
                }
                return resolved;
            }

            case 2: {
                do2.B(obj);
                ChatRepository repository = (ChatRepository) this.receiver;
                // When the server-connection flow holds false, the refusal is logged through
                // logSend with the flag true and no request is sent.
                if (!(Boolean) repository.meshLinkManager.getConnectedFlow().getValue()) {
                    repository.logSend("Мафия играется только при связи с сервером", true);
                } else {
                    SocketManager socketManager = repository.meshLinkManager;
                    String groupId = (String) this.firstArg;
                    String mode = (String) this.secondArg;
                    AckCallback callback = new AckCallback(repository, 3);
                    Socket socket = socketManager.socket;
                    // A missing socket and a disconnected socket both still call the callback with
                    // null, so the callback built from the repository is reached on every path
                    // past the connection check.
                    if (socket == null) {
                        callback.onResult(null);
                    } else if (!socket.connected()) {
                        callback.onResult(null);
                    } else {
                        // The server's acknowledgement is passed to the same callback through
                        // SocketAckHandler.
                        socket.emit("mafia_create", JsonBuilders.fromPairs("groupId", groupId, "mode", mode), new SocketAckHandler(callback, 8));
                    }
                }
                return unit;
            }
            case 3: {
                ChatService service = (ChatService) this.secondArg;
                CoroutineScope scope = (CoroutineScope) this.receiver;
                do2.B(obj);
                String text = (String) this.firstArg;
                // Nothing starts when hl4.F0 is true for the text; otherwise three jobs are
                // launched in the scope in this order: session job variant 0 with the service and
                // text, socket start-up with the service, then session job variant 1.
                if (!hl4.F0(text)) {
                    Log.d("ChatService", "Starting module initialization...");
                    CoroutineLauncher.launch(scope, null, new ChatSessionJob(service, text, null, 0), 3);
                    CoroutineLauncher.launch(scope, null, new SocketStartupTask(service, null, 0), 3);
                    CoroutineLauncher.launch(scope, null, new ChatSessionJob(service, text, null, 1), 3);
                }
                return unit;
            }
            case 4: {
                do2.B(obj);
                ChatRepository repository = ((ChatViewModel) this.receiver).repository;
                String groupId = (String) this.firstArg;
                String mode = (String) this.secondArg;
                // Hands off to case 2 of this class, launched in the repository's scope.
                CoroutineLauncher.launch(repository.getScope(), null, new SuspendTask(repository, groupId, mode, null, 2), 3);
                return unit;
            }
            case 5: {
                do2.B(obj);
                // Through the group, cancels each entry in the receiver's set that appears neither
                // in the group's current state list nor in messages; an entry found in either one
                // is kept, and an empty set cancels nothing.
                Iterable entries = (Iterable) (Set) ((k13) this.receiver).getValue();
                CallGroup group = (CallGroup) this.firstArg;
                MessageList messages = (MessageList) this.secondArg;
                for (ProgressState entry : (Iterable<ProgressState>) entries) {
                    if (!((List) group.getGroup().state.flow.getValue()).contains(entry) && !messages.contains(entry)) {
                        group.getGroup().cancel(entry);
                    }
                }
                return unit;
            }
            case 6: {
                do2.B(obj);
                CoroutineScope scope = (CoroutineScope) this.receiver;
                ChatRoomScope room = (ChatRoomScope) this.firstArg;
                vr4 state = (vr4) this.secondArg;
                // Starts SyncLauncher variants 1 and 2 on the same room and state; the second
                // launch's result is what this case, and u, return.
                CoroutineLauncher.launch(scope, null, new SyncLauncher(room, state, null, 1), 1);
                return CoroutineLauncher.launch(scope, null, new SyncLauncher(room, state, null, 2), 1);
            }
            case 7: {
                do2.B(obj);
                CoroutineScope scope = (CoroutineScope) this.receiver;
                GroupManager manager = (GroupManager) this.firstArg;
                ToggleState2 toggleState = manager.toggleState;
                ChatRoomScope room = (ChatRoomScope) this.secondArg;
                // One collector, built from the manager's toggle state and the manager, goes to
                // both the MeshChatCoroutine and the ChatPollTask; the ChatSyncTask is started
                // without it.
                ResultCollector collector = new ResultCollector(6, toggleState, manager);
                CoroutineLauncher.launch(scope, null, new ChatSyncTask(toggleState, room, null, 0), 1);
                CoroutineLauncher.launch(scope, null, new MeshChatCoroutine(manager, toggleState, room, collector, null, 20), 1);
                CoroutineLauncher.launch(scope, null, new ChatPollTask(toggleState, room, collector, null, 8), 1);
                return unit;
            }
            case 8: {
                do2.B(obj);
                CoroutineScope scope = (CoroutineScope) this.receiver;
                ToggleState2 toggleState = (ToggleState2) this.firstArg;
                ChatRoomScope room = (ChatRoomScope) this.secondArg;
                // Starts ChatSyncTask variants 1 and 2, then a third built with room and toggle
                // state in swapped order; the third launch's result is returned.
                CoroutineLauncher.launch(scope, null, new ChatSyncTask(toggleState, room, null, 1), 1);
                CoroutineLauncher.launch(scope, null, new ChatSyncTask(toggleState, room, null, 2), 1);
                return CoroutineLauncher.launch(scope, null, new ChatSyncTask(room, toggleState, null), 1);
            }
            default: {
                // Downloads the update APK into the cache, reporting progress and the result
                UpdateInfo update = (UpdateInfo) this.secondArg;
                // The version number gives the file name q-ky-<version>.apk, so each version maps
                // to a single cached file.
                int version = update.versionCode;
                do2.B(obj);
                // Deletes every file in the updates folder except this version's APK; if listFiles
                // returns null, nothing is deleted.
                File dir = new File(((Context) this.firstArg).getCacheDir(), "updates");
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                File[] listFiles = dir.listFiles();
                if (listFiles != null) {
                    for (File existing : listFiles) {
                        if (!Checks.isEqual(existing.getName(), "q-ky-" + version + ".apk")) {
                            existing.delete();
                        }
                    }
                }
                File apk = new File(dir, "q-ky-" + version + ".apk");
                // A cached APK that passes the checksum is published as downloaded right away,
                // with no request; one that fails is deleted just below and downloaded again.
                if (apk.exists()) {
                    if (UpdateManager.verifyChecksum(update, apk)) {
                        UpdateManager.updateEvents.setValue(new UpdateDownloaded(update, apk));
                        return unit;
                    }
                }
                apk.delete();
                // Sends a first progress event of 0 bytes out of the size the update declares,
                // before any network call.
                UpdateManager.updateEvents.setValue(new DownloadProgress(update, 0L, update.size));
                try {
                    Request httpRequest = new Request.Builder().url(update.downloadUrl).build();
                    OkHttpClient httpClient = (OkHttpClient) UpdateManager.httpClient.getValue();
                    // execute blocks the current thread; if it throws, the Exception handler below
                    // deletes the file, logs the error and sends an UpdateError.
                    Response response = httpClient.newCall(httpRequest).execute();
                    // Stays false when the status is an error or the body is missing, so the
                    // method returns after that error event and does not check the file.
                    boolean downloaded = false;
                    try {
                        if (!response.isSuccessful()) {
                            UpdateManager.updateEvents.setValue(new UpdateError("Сервер вернул " + response.code() + " — файл не скачался"));
                        } else {
                            ResponseBody responseBody = response.body();
                            if (responseBody == null) {
                                UpdateManager.updateEvents.setValue(new UpdateError("Сервер прислал пустой ответ"));
                            } else {
                                long declaredSize = update.size;
                                long received = 0L;
                                // Uses the declared size when it is positive, otherwise the body's
                                // Content-Length, which OkHttp reports as -1 when it is unknown.
                                long total = declaredSize <= 0L ? responseBody.contentLength() : declaredSize;
                                InputStream input = responseBody.byteStream();
                                try {
                                    FileOutputStream output = new FileOutputStream(apk);
                                    try {
                                        // Copies the body to the APK file in chunks of up to 64
                                        // KiB.
                                        byte[] buffer = new byte[65536];
                                        long lastReported = 0L;
                                        while (true) {
                                            int read = input.read(buffer);
                                            if (read < 0) {
                                                break;
                                            }
                                            output.write(buffer, 0, read);
                                            received += (long) read;
                                            // Limits progress events to one each time more than
                                            // 256 KiB has arrived since the last one: with full 64
                                            // KiB reads, four reads reach exactly 262144 and send
                                            // nothing, and the fifth reaches 327680 and sends one;
                                            // the last bytes may never be reported.
                                            if (received - lastReported > 262144L) {
                                                UpdateManager.updateEvents.setValue(new DownloadProgress(update, received, total));
                                                lastReported = received;
                                            }
                                        }
                                    } catch (Throwable th) {
                                        // On a throw the stream is closed with the error kept and
                                        // then rethrown; on success it is closed normally below,
                                        // and the input stream and response follow the same
                                        // pattern.
                                        StreamCloser.closeFinally(output, th);
                                        throw th;
                                    }
                                    output.close();
                                } catch (Throwable th) {
                                    StreamCloser.closeFinally(input, th);
                                    throw th;
                                }
                                input.close();
                                // Set only after the body has been fully written and both streams
                                // have closed without error.
                                downloaded = true;
                            }
                        }
                    } catch (Throwable th) {
                        StreamCloser.closeFinally(response, th);
                        throw th;
                    }
                    response.close();
                    if (!downloaded) {
                        return unit;
                    }
                } catch (Exception e) {
                    apk.delete();
                    AppLogger.INSTANCE.logError("Обновление", "Не удалось скачать файл", e);
                    String message = e.getMessage();
                    UpdateManager.updateEvents.setValue(new UpdateError("Не удалось скачать: " + (message != null ? message : "обрыв связи")));
                    return unit;
                }
                // The fresh download is checked against the checksum too; on a mismatch the file
                // is deleted and an UpdateError asks for a retry.
                if (!UpdateManager.verifyChecksum(update, apk)) {
                    apk.delete();
                    UpdateManager.updateEvents.setValue(new UpdateError("Скачанный файл не совпал с тем, что выложено на сервере. Попробуйте ещё раз."));
                    return unit;
                }
                // Success is published as UpdateDownloaded carrying the update and the file, the
                // same event the cached path sends.
                UpdateManager.updateEvents.setValue(new UpdateDownloaded(update, apk));
                return unit;
            }
        }
    }
}
