/*
 * Sixteen coroutine bodies share this one suspend-lambda class: labels 0 to 14, plus a default
 * that handles every higher label. A caller's invoke passes its argument and continuation to
 * create, which builds a new instance with the same label and captured objects, and for some
 * labels stores the argument as the receiver. invokeSuspend on that new instance then does the
 * work. The bodies handle call setup and call-quality updates, chat text editing and read-marking,
 * DbTransaction work, lifecycle and focus handling, service start and video frame previews. Each
 * body first rethrows a failed resume result, and any throwable that escapes invokeSuspend is
 * rethrown without being wrapped.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONObject;

import ru.alrotix.qky_bt.MainActivity;
import ru.alrotix.qky_bt.data.local.entity.Message;

/**
 * Suspend lambda whose body is chosen by {@link #label}; several coroutines share this class.
 */
public final class ChatSuspendTask extends SuspendLambda implements SuspendFunction {
    /**
     * Picks which body create and invokeSuspend run; it is fixed at construction and copied into
     * every instance that create builds.
     */
    public final int label;
    /**
     * Object closed over by the body; its type depends on the label, for example CallManager for
     * 1, DbTransaction for 10 and String for 14.
     */
    public final Object captured;
    /**
     * Second input of the body; not final because, for labels 5, 9 to 12, 14 and the default,
     * create overwrites it with the argument passed to invoke.
     */
    public Object receiver;

    /**
     * Label-1 constructor: the call manager and the quality value are both known up front, so
     * invoke's scope argument is not kept.
     */
    public ChatSuspendTask(CallManager callManager, ConnectionQuality callStateUpdate, Continuation continuation) {
        // The 2 passed up is the lambda's arity: one argument plus the continuation.
        super(2, continuation);
        this.label = 1;
        this.captured = callManager;
        this.receiver = callStateUpdate;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        // Each case rebuilds an instance with the constructor that fits its label, so the copy
        // that runs sees the same captured and receiver objects, now tied to the new continuation.
        switch (this.label) {
            case 0:
                return new ChatSuspendTask((JSONObject) this.receiver, (CallManager) this.captured, continuation, 0);
            case 1:
                return new ChatSuspendTask((CallManager) this.captured, (ConnectionQuality) this.receiver, continuation);
            case 2:
                return new ChatSuspendTask((DbTransaction) this.receiver, (Message) this.captured, continuation, 2);
            case 3:
                return new ChatSuspendTask((TextFieldState) this.receiver, (String) this.captured, continuation, 3);
            case 4:
                return new ChatSuspendTask((DbTransaction) this.receiver, (TextFieldState) this.captured, continuation, 4);
            case 5: {
                ChatSuspendTask task = new ChatSuspendTask((ChatViewModel) this.captured, continuation, 5);
                // For this and the other cases that assign receiver, the body reads the invoke
                // argument from receiver, such as the message list for 5 or the scope for 9.
                task.receiver = value;
                return task;
            }
            case 6:
                return new ChatSuspendTask((ChatViewModel) this.receiver, (String) this.captured, continuation, 6);
            case 7:
                return new ChatSuspendTask((List) this.receiver, (DbTransaction) this.captured, continuation, 7);
            case 8:
                return new ChatSuspendTask((Dismisser) this.receiver, (MutableState) this.captured, continuation, 8);
            case 9: {
                ChatSuspendTask task = new ChatSuspendTask((JobHolder) this.captured, continuation, 9);
                task.receiver = value;
                return task;
            }
            case 10: {
                ChatSuspendTask task = new ChatSuspendTask(continuation, (DbTransaction) this.captured);
                task.receiver = value;
                return task;
            }
            case 11: {
                ChatSuspendTask task = new ChatSuspendTask((Action) this.captured, continuation, 11);
                task.receiver = value;
                return task;
            }
            case 12: {
                ChatSuspendTask task = new ChatSuspendTask((LifecycleOwnerHolder) this.captured, continuation, 12);
                task.receiver = value;
                return task;
            }
            case 13:
                return new ChatSuspendTask((MainActivity) this.receiver, (MutableState) this.captured, continuation, 13);
            case 14: {
                ChatSuspendTask task = new ChatSuspendTask((String) this.captured, continuation, 14);
                task.receiver = value;
                return task;
            }
            // Any label above 14 reaches this case and is rebuilt as label 15, so it runs the
            // SelectionObserverTask body.
            default: {
                ChatSuspendTask task = new ChatSuspendTask((ToggleState2) this.captured, continuation, 15);
                task.receiver = value;
                return task;
            }
        }
    }

    @Override
    public final Object invoke(Object arg, Object continuation) {
        Unit unit = Unit.INSTANCE;
        // Labels 0 to 8, 12 and 13 drop the body's result and return Unit; labels 9 to 11, 14 and
        // the default return what invokeSuspend gives back, such as the Boolean from 9 or the
        // preview from 14.
        switch (this.label) {
            case 0:
                ((ChatSuspendTask) create((Continuation) continuation, (CoroutineScope) arg)).invokeSuspend(unit);
                return unit;
            case 1:
                ((ChatSuspendTask) create((Continuation) continuation, (CoroutineScope) arg)).invokeSuspend(unit);
                return unit;
            case 2:
                ((ChatSuspendTask) create((Continuation) continuation, (CoroutineScope) arg)).invokeSuspend(unit);
                return unit;
            case 3:
                ((ChatSuspendTask) create((Continuation) continuation, (CoroutineScope) arg)).invokeSuspend(unit);
                return unit;
            case 4:
                ((ChatSuspendTask) create((Continuation) continuation, (CoroutineScope) arg)).invokeSuspend(unit);
                return unit;
            case 5:
                ((ChatSuspendTask) create((Continuation) continuation, (List) arg)).invokeSuspend(unit);
                return unit;
            case 6:
                ((ChatSuspendTask) create((Continuation) continuation, (CoroutineScope) arg)).invokeSuspend(unit);
                return unit;
            case 7:
                ((ChatSuspendTask) create((Continuation) continuation, (CoroutineScope) arg)).invokeSuspend(unit);
                return unit;
            case 8:
                ((ChatSuspendTask) create((Continuation) continuation, (CoroutineScope) arg)).invokeSuspend(unit);
                return unit;
            case 9:
                return ((ChatSuspendTask) create((Continuation) continuation, (CoroutineScope) arg)).invokeSuspend(unit);
            case 10:
                return ((ChatSuspendTask) create((Continuation) continuation, (DatabaseProvider) arg)).invokeSuspend(unit);
            case 11:
                return ((ChatSuspendTask) create((Continuation) continuation, (CoroutineScope) arg)).invokeSuspend(unit);
            case 12:
                ((ChatSuspendTask) create((Continuation) continuation, (CoroutineScope) arg)).invokeSuspend(unit);
                return unit;
            case 13:
                ((ChatSuspendTask) create((Continuation) continuation, (CoroutineScope) arg)).invokeSuspend(unit);
                return unit;
            case 14:
                return ((ChatSuspendTask) create((Continuation) continuation, (CoroutineScope) arg)).invokeSuspend(unit);
            default:
                return ((ChatSuspendTask) create((Continuation) continuation, (CoroutineScope) arg)).invokeSuspend(unit);
        }
    }

    /**
     * Label-10 constructor: only the transaction is fixed here; create fills receiver with the
     * DatabaseProvider.
     */
    public ChatSuspendTask(Continuation continuation, DbTransaction dbTransaction) {
        super(2, continuation);
        this.label = 10;
        this.captured = dbTransaction;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            // Used only by label 9; it starts true and becomes false when another job already
            // occupies the slot.
            boolean stored = true;
            switch (this.label) {
                case 0: {
                    // Rethrows if the coroutine was resumed with a failure, so the body only runs
                    // on a successful resume.
                    ResultUtils.throwOnFailure(result);
                    JSONObject response = (JSONObject) this.receiver;
                    final CallManager callManager = (CallManager) this.captured;
                    // A null response or a status of "error" ends the call with EndReason.ERROR.
                    // Otherwise the ICE servers are parsed, a peer is fetched or created for each
                    // non-blank id, and the call is marked active; for example, peers ["a", "",
                    // "b"] produce peers a and b.
                    if (response == null || Checks.areEqual(response.optString("status"), "error")) {
                        callManager.endCall(EndReason.ERROR, false);
                    } else {
                        callManager.iceServers = IceServerParser.parse(response.optJSONArray("iceServers"));
                        JSONArray peers = response.optJSONArray("peers");
                        // A missing peers array gives a length of 0, so no peers are created but
                        // the call is still marked active.
                        int length = peers != null ? peers.length() : 0;
                        int index = 0;
                        while (index < length) {
                            String peerId = peers.optString(index);
                            if (!StringUtils.isBlank(peerId)) {
                                callManager.getOrCreatePeer(peerId, true);
                            }
                            index++;
                        }
                        callManager.markCallActive();
                    }
                    return Unit.INSTANCE;
                }
                case 1: {
                    ResultUtils.throwOnFailure(result);
                    CallManager callManager = (CallManager) this.captured;
                    StateFlowImpl callState = callManager.callState;
                    // Writes a copy of the current CallState carrying this task's
                    // ConnectionQuality; the other arguments, including 12287, go to copy as
                    // given.
                    callState.compareAndSetState(null, CallState.copy((CallState) callState.getValue(), null, null, false, false, false, false, null, null, (ConnectionQuality) this.receiver, null, 12287));
                    return Unit.INSTANCE;
                }
                case 2:
                    ResultUtils.throwOnFailure(result);
                    ((DbTransaction) this.receiver).run(((Message) this.captured).getUuid());
                    return Unit.INSTANCE;
                case 3: {
                    ResultUtils.throwOnFailure(result);
                    final TextFieldState textEditor = (TextFieldState) this.receiver;
                    final String text = (String) this.captured;
                    // Edits only when the shown text differs from the target string, so setting
                    // the same value twice leaves the field untouched.
                    if (!Checks.areEqual(textEditor.current().text.toString(), text)) {
                        AnnotatedStringBuilder edit = textEditor.beginEdit();
                        try {
                            int length = edit.buffer.length();
                            edit.replace(length, text);
                            textEditor.commitEdit(edit);
                        } finally {
                            // Runs in finally so the edit session ends even if replace or
                            // commitEdit throws.
                            textEditor.finishEdit(false);
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 4:
                    ResultUtils.throwOnFailure(result);
                    ((DbTransaction) this.receiver).run(((TextFieldState) this.captured).current().text.toString());
                    return Unit.INSTANCE;
                case 5: {
                    List messages = (List) this.receiver;
                    ResultUtils.throwOnFailure(result);
                    ChatViewModel chatViewModel = (ChatViewModel) this.captured;
                    // A message counts as unread when its sender differs from conversationId and
                    // its status is not "read". Nothing happens when currentChat is null.
                    final String contactId = chatViewModel.conversationId;
                    final String selectedGroup = (String) chatViewModel.currentChat.getValue();
                    if (selectedGroup != null) {
                        // Chat ids starting with "group_" take this branch, which passes null to
                        // MarkReadTask; other chats pass the collected unread list.
                        if (StringOps.startsWith(selectedGroup, "group_", false)) {
                            ArrayList unread = new ArrayList();
                            for (Object next : messages) {
                                Message message = (Message) next;
                                if (!Checks.areEqual(message.getSenderId(), contactId) && !Checks.areEqual(message.getStatus(), "read")) {
                                    unread.add(next);
                                }
                            }
                            if (!unread.isEmpty()) {
                                CoroutineScope viewModelCoroutineScope = ViewModelScopes.getViewModelCoroutineScope(chatViewModel);
                                // Launched on the IO dispatcher in the view model's scope, and
                                // only when at least one message is unread.
                                Coroutines.launch(viewModelCoroutineScope, IoDispatcher.INSTANCE, new MarkReadTask(chatViewModel, selectedGroup, null), 2);
                            }
                        } else {
                            ArrayList unread = new ArrayList();
                            for (Object next : messages) {
                                Message message = (Message) next;
                                if (!Checks.areEqual(message.getSenderId(), contactId) && !Checks.areEqual(message.getStatus(), "read")) {
                                    unread.add(next);
                                }
                            }
                            if (!unread.isEmpty()) {
                                CoroutineScope viewModelCoroutineScope = ViewModelScopes.getViewModelCoroutineScope(chatViewModel);
                                Coroutines.launch(viewModelCoroutineScope, IoDispatcher.INSTANCE, new MarkReadTask(chatViewModel, selectedGroup, unread), 2);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 6: {
                    ResultUtils.throwOnFailure(result);
                    ChatRepository repository = ((ChatViewModel) this.receiver).repository;
                    String groupId = (String) this.captured;
                    // Only group ids launch ContactSwitchTask in the repository's scope; any other
                    // id returns without doing anything.
                    if (StringOps.startsWith(groupId, "group_", false)) {
                        CoroutineLauncher.launch$default(repository.getScope(), null, new ContactSwitchTask(2, repository, null, groupId), 3);
                    }
                    return Unit.INSTANCE;
                }
                case 7: {
                    ResultUtils.throwOnFailure(result);
                    List items = (List) this.receiver;
                    // Runs the transaction once per item, in list order; an empty list does
                    // nothing.
                    for (Object item : items) {
                        ((DbTransaction) this.captured).run(item);
                    }
                    return Unit.INSTANCE;
                }
                case 8:
                    ResultUtils.throwOnFailure(result);
                    // Requests focus only while the state holds true.
                    if (((Boolean) ((MutableState) this.captured).getValue()).booleanValue()) {
                        ((Dismisser) this.receiver).requestFocus();
                    }
                    return Unit.INSTANCE;
                case 9: {
                    ResultUtils.throwOnFailure(result);
                    CoroutineScope coroutineScope = (CoroutineScope) this.receiver;
                    JobHolder jobHolder = (JobHolder) this.captured;
                    AtomicReference jobRef = jobHolder.job;
                    // Takes and clears the previous job, passes it to the new BackoffManager body,
                    // and launches that body before trying to store the new job.
                    Job previousJob = (Job) jobRef.getAndSet(null);
                    Object launched = CoroutineLauncher.launch$default(coroutineScope, null, new BackoffManager(previousJob, jobHolder, null, 29), 3);
                    // Stores the new job if the slot is still empty and returns true. If another
                    // caller stored a job in the meantime, it leaves that job in place and returns
                    // false; it retries only while the slot reads null.
                    while (!jobRef.compareAndSet(null, launched)) {
                        if (jobRef.get() != null) {
                            stored = false;
                            break;
                        }
                    }
                    return Boolean.valueOf(stored);
                }
                case 10: {
                    ResultUtils.throwOnFailure(result);
                    DatabaseProvider databaseProvider = (DatabaseProvider) this.receiver;
                    // The cast requires a RoomDatabaseProvider; any other implementation raises
                    // ClassCastException. The transaction's return value becomes the body's
                    // result.
                    RoomDatabaseProvider roomDatabaseProvider = (RoomDatabaseProvider) databaseProvider;
                    return ((DbTransaction) this.captured).run(roomDatabaseProvider.getDatabase());
                }
                case 11: {
                    ResultUtils.throwOnFailure(result);
                    // Runs the action on the current thread inside a BlockingEventLoop whose
                    // parent handle is attached to a job built from the scope's context.
                    CoroutineContext context = ((CoroutineScope) this.receiver).getCoroutineContext();
                    final Action action = (Action) this.captured;
                    try {
                        // lets the InterruptedException handler below compile
                        if (false) {
                            throw (InterruptedException) null;
                        }
                        BlockingEventLoop eventLoop = new BlockingEventLoop();
                        eventLoop.parentHandle = ResourceCloser.attachJob(ResourceCloser.createContext(context), true, eventLoop);
                        AtomicIntegerFieldUpdater stateUpdater = BlockingEventLoop.stateUpdater;
                        // Reads the loop state: 0 is confirmed by compareAndSet and re-read if
                        // that fails; 0, 2 and 3 go on to run the action; any other state goes to
                        // checkState.
                        while (true) {
                            int state = stateUpdater.get(eventLoop);
                            if (state != 0) {
                                if (state != 2 && state != 3) {
                                    BlockingEventLoop.checkState(state);
                                    throw null;
                                }
                            } else if (!stateUpdater.compareAndSet(eventLoop, state, 0)) {
                                continue;
                            }
                            try {
                                return action.run();
                            } finally {
                                // release runs whether the action returns or throws.
                                eventLoop.release();
                            }
                        }
                    } catch (InterruptedException e) {
                        // An interrupt becomes a CancellationException that keeps the interrupt as
                        // its cause.
                        throw new CancellationException("Blocking call was interrupted due to parent cancellation").initCause(e);
                    }
                }
                case 12: {
                    ResultUtils.throwOnFailure(result);
                    CoroutineScope coroutineScope = (CoroutineScope) this.receiver;
                    LifecycleOwnerHolder lifecycleOwnerHolder = (LifecycleOwnerHolder) this.captured;
                    ListenerRegistry lifecycle = lifecycleOwnerHolder.lifecycle;
                    LifecycleState lifecycleState = lifecycle.getCurrentState();
                    LifecycleState initializedState = LifecycleState.INITIALIZED;
                    // At or past INITIALIZED, the holder is registered as an observer; below it,
                    // the scope's Job, if there is one, is cancelled instead of registering.
                    if (lifecycleState.compareTo(initializedState) >= 0) {
                        lifecycle.addObserver(lifecycleOwnerHolder);
                    } else {
                        Job job = (Job) coroutineScope.getCoroutineContext().get(Job.Key);
                        if (job != null) {
                            job.cancel((CancellationException) null);
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 13: {
                    MainActivity mainActivity = (MainActivity) this.receiver;
                    ResultUtils.throwOnFailure(result);
                    String stateValue = (String) ((MutableState) this.captured).getValue();
                    // Starts the chat service only when the stored string is non-null and
                    // non-blank and the activity is not yet bound.
                    if (stateValue != null && !StringUtils.isBlank(stateValue) && !mainActivity.isBound()) {
                        mainActivity.startChatService();
                    }
                    return Unit.INSTANCE;
                }
                case 14: {
                    ResultUtils.throwOnFailure(result);
                    String source = (String) this.captured;
                    Object preview;
                    try {
                        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                        try {
                            // Sources starting with "http" go through the overload that takes a
                            // header map, here an empty one; any other source is passed as a path.
                            if (StringOps.startsWith(source, "http", false)) {
                                retriever.setDataSource(source, new HashMap());
                            } else {
                                retriever.setDataSource(source);
                            }
                            Bitmap frameAtTime = retriever.getFrameAtTime(0L);
                            String durationText = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                            Long parsed;
                            long duration;
                            // A missing or non-numeric duration falls back to 0.
                            if (durationText != null && (parsed = StringOps.toLongOrNull(durationText)) != null) {
                                duration = parsed;
                            } else {
                                duration = 0L;
                            }
                            // The aspect ratio is width divided by height when a frame with a
                            // positive height exists, for example 640x480 gives 1.3333334;
                            // otherwise the fixed value 1.7777778 is used.
                            preview = new VideoPreview(frameAtTime != null ? new ga(frameAtTime) : null,
                                    frameAtTime != null && frameAtTime.getHeight() > 0
                                    ? (float) frameAtTime.getWidth() / frameAtTime.getHeight() : 1.7777778F,
                                    duration);
                        } finally {
                            // Runs in finally so the retriever is freed whether or not the frame
                            // and metadata calls succeed.
                            retriever.release();
                        }
                    } catch (Throwable e) {
                        // Any throwable, including one from release, becomes a ResultFailure
                        // instead of leaving the body.
                        preview = new ResultFailure(e);
                    }
                    // On failure, the same warning goes to both Log and AppLogger, and the failure
                    // is replaced by a preview with no image, ratio 1.7777778 and duration 0, so
                    // the caller still gets a VideoPreview.
                    if (ResultChecks.exceptionOrNull(preview) != null) {
                        AppLogger logger = AppLogger.INSTANCE;
                        Log.w("\u041c\u0435\u0434\u0438\u0430",
                                "\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u0441\u043d\u044f\u0442\u044c \u043a\u0430\u0434\u0440 \u0432\u0438\u0434\u0435\u043e");
                        logger.log(LogLevel.WARN, "\u041c\u0435\u0434\u0438\u0430",
                                "\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u0441\u043d\u044f\u0442\u044c \u043a\u0430\u0434\u0440 \u0432\u0438\u0434\u0435\u043e");
                        preview = new VideoPreview(null, 1.7777778F, 0L);
                    }
                    return preview;
                }
                default: {
                    ResultUtils.throwOnFailure(result);
                    CoroutineScope coroutineScope = (CoroutineScope) this.receiver;
                    ToggleState2 toggleState2 = (ToggleState2) this.captured;
                    // Starts two SelectionObserverTask bodies, with modes 0 and 1, in the same
                    // scope; only the second launch's result is returned.
                    CoroutineLauncher.launch$default(coroutineScope, null, new SelectionObserverTask(toggleState2, null, 0), 3);
                    return CoroutineLauncher.launch$default(coroutineScope, null, new SelectionObserverTask(toggleState2, null, 1), 3);
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw only satisfies the compiler's check for a
            // return.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Used by labels whose receiver is known only when create runs, so receiver stays unset here.
     */
    public ChatSuspendTask(Object captured, Continuation continuation, int label) {
        super(2, continuation);
        this.label = label;
        this.captured = captured;
    }

    /**
     * Used by labels whose receiver and captured objects are both fixed when the instance is
     * built.
     */
    public ChatSuspendTask(Object receiver, Object captured, Continuation continuation, int label) {
        super(2, continuation);
        this.label = label;
        this.receiver = receiver;
        this.captured = captured;
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no ClassCastException can occur; the
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
