/*
 * Runs one voice or video call at a time over a WebRTC mesh. A single CallState is held in a state
 * flow: dial moves it from IDLE to DIALING, acceptCall from RINGING to CONNECTING, markCallActive
 * to ACTIVE and endCall to ENDED. Along the way the call:invite, call:accept, call:hangup and
 * call:media-state events go out over the signaling socket. Each remote participant gets one
 * PeerConnectionWrapper, kept by peer id. setupMedia must run before a call is signalled: it
 * creates local tracks and saves the audio mode and speakerphone flag that endCall restores after
 * disposing every peer.
 */
package unnamed;

import android.media.AudioManager;
import android.util.Log;

import io.socket.client.Socket;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.EglBase;
import org.webrtc.PeerConnection;
import org.webrtc.VideoTrack;

import ru.alrotix.qky_bt.service.ChatService;

/**
 * Менеджер голосовых/видео-звонков WebRTC mesh.
 * Координирует SocketManager (сигналинг), WebRtcMediaManager (медиа)
 * и множеством PeerConnectionWrapper (одно на удалённого участника).
 */
public final class CallManager {

    /**
     * Signaling client whose socket field is read on every send. That socket may be null or
     * disconnected, and then the send is skipped or answered with the local NO_CONNECTION error.
     */
    public final SocketManager signaling;
    /**
     * Maps a user or peer id to a display name. The result is cast to String and stored in the
     * call state and in participant entries.
     */
    public final Function1<Object, Object> contactNames;
    /**
     * Runs on the main dispatcher under a supervisor job, so one failing child coroutine does not
     * cancel the others. Every background worker of this manager is launched in this scope.
     */
    public final CoroutineScopeImpl scope;
    public final WebRtcMediaManager mediaEngine;

    /**
     * Current call state, starting as a default CallState. Each method reads its value and
     * replaces it with a modified copy or a new instance.
     */
    public final StateFlowImpl callState;
    /**
     * Read-only wrapper handed to observers through getCallState.
     */
    public final EventBusWrapper callStateFlow;

    /**
     * Reason for the last finished call; it stays null until endCall sets it.
     */
    public final StateFlowImpl endReason;
    public final EventBusWrapper endReasonFlow;

    /**
     * Peer wrappers keyed by remote peer id, in insertion order. getOrCreatePeer fills this map
     * and endCall empties it after disposing each connection.
     */
    public final LinkedHashMap peerConnections = new LinkedHashMap();
    /**
     * ICE server list handed to each PeerConnectionWrapper when it is created; it starts empty.
     */
    public List iceServers = Collections.emptyList();
    public final AudioManager audioManager;
    /**
     * Audio mode and speakerphone flag captured by setupMedia and written back by endCall. Before
     * the first setupMedia they hold 0 and false.
     */
    public int savedAudioMode;
    public boolean savedSpeakerphoneOn;
    /**
     * When set, ringingJob is cancelled by acceptCall, markCallActive and endCall. durationJob is
     * replaced each time markCallActive starts counting and is cancelled by endCall.
     */
    public Job ringingJob;
    public Job durationJob;

    /**
     * Builds the media engine from the application context, both state flows and the AudioManager.
     * It then launches three background workers in modes 0, 1 and 2, whose jobs are not kept.
     */
    public CallManager(ChatService service, SocketManager signaling, ChatServiceAction contactNames) {
        this.signaling = signaling;
        this.contactNames = contactNames;
        // Область корутин менеджера
        this.scope = new CoroutineScopeImpl(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain()));
        this.mediaEngine = new WebRtcMediaManager(
                Objects.requireNonNull(service.getApplicationContext()));
        this.callState = new StateFlowImpl(new CallState());
        this.callStateFlow = new EventBusWrapper(callState);
        this.endReason = new StateFlowImpl(null);
        this.endReasonFlow = new EventBusWrapper(endReason);
        // Throws NullPointerException when the audio service is unavailable, so construction fails
        // instead of leaving audioManager null.
        Object systemService = service.getSystemService("audio");
        if (systemService == null) {
            throw new NullPointerException("null cannot be cast to non-null type android.media.AudioManager");
        }
        this.audioManager = (AudioManager) systemService;

        // Запуск фоновых корутин менеджера
        CallTimeoutWorker worker = new CallTimeoutWorker(this, null, 0);
        CoroutineLauncher.launch(scope, null, worker, 3);

        CallTimeoutWorker worker2 = new CallTimeoutWorker(this, null, 1);
        CoroutineLauncher.launch(scope, null, worker2, 3);

        CallTimeoutWorker worker3 = new CallTimeoutWorker(this, null, 2);
        CoroutineLauncher.launch(scope, null, worker3, 3);
    }

    /** Поток состояния звонка для UI */
    public final EventBusWrapper getCallState() {
        return callStateFlow;
    }

    /** Создаёт PeerConnection для нового участника, или возвращает существующий */
    public final PeerConnectionWrapper getOrCreatePeer(
            String peerId, boolean isInitiator) {

        LinkedHashMap peers = this.peerConnections;
        PeerConnectionWrapper existingWF = (PeerConnectionWrapper) peers.get(peerId);
        // With no wrapper for peerId yet, a new one is created, registered and started. Its
        // signal, state-change and track callbacks are bound to this manager and this peerId.
        if (existingWF == null) {
            StateFlowImpl callStateFlow = this.callState;
            CallState state = (CallState) callStateFlow.getValue();
            String callId = state.callId;
            // With no call id yet, the signal sender captures an empty string.
            if (callId == null) {
                callId = "";
            }
            // The call id is captured now, so signals from this peer carry the id current at
            // creation time.
            String thisCallId = callId;
            List configuration = this.iceServers;
            ChatStateHolder onSignal = new ChatStateHolder(this, thisCallId, peerId, 0);
            PeerEventCallback onStateChange = new PeerEventCallback(this, peerId, 0);
            PeerEventCallback onTrack = new PeerEventCallback(this, peerId, 1);
            WebRtcMediaManager mediaEngine = this.mediaEngine;

            PeerConnectionWrapper newWF = new PeerConnectionWrapper(mediaEngine, peerId, configuration, isInitiator, onSignal, onStateChange, onTrack);
            // The wrapper is stored in the map before start() runs.
            peers.put(peerId, newWF);
            newWF.start();
            CallState value = (CallState) callStateFlow.getValue();
            List list = value.participants;
            // If the participants list already holds an entry with this userId, the new wrapper is
            // returned and the state is left unchanged.
            if (list == null || !list.isEmpty()) {
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    PairHolder participant = (PairHolder) next;
                    if (participant.userId.equals(peerId)) {
                        return newWF;
                    }
                }
            }
            CallState value2 = (CallState) callStateFlow.getValue();
            List legacyParticipants = ((CallState) callStateFlow.getValue()).participants;
            String resolveName = (String) contactNames.invoke(peerId);
            // Otherwise a participant with the resolved name is appended. For example,
            // participants [A] plus new peer B gives [A, B].
            PairHolder participant = new PairHolder(peerId, resolveName, true, false, false, null);
            CallState newState = CallState.copy(
                    value2, null, null, false, false, false, false, null, 
                    ListUtils.plus(legacyParticipants, participant), 
                    null, null, 14335);
            callStateFlow.compareAndSetState(null, newState);
            return newWF;
        }
        return existingWF;
    }

    /** Позвонить абоненту или в группу */
    public final void dial(String to, boolean isVideo, boolean isGroup) {
        // Throws NullPointerException for a null target.
        Objects.requireNonNull(to);
        String targetId = to;
        StateFlowImpl callStateFlow = this.callState;
        CallState state = (CallState) callStateFlow.getValue();
        // Any status other than IDLE, ENDED included, refuses a new call. The refusal is logged
        // both to Logcat and to AppLogger.
        if (state.status != CallStatus.IDLE) {
            Log.w("Звонки", "Попытка позвонить во время разговора отклонена");
            AppLogger.INSTANCE.log(LogLevel.WARN, "Звонки", "Попытка позвонить во время разговора отклонена");
            return;
        }

        // Обновляем состояние на DIALING
        String resolveName = (String) contactNames.invoke(to);
        
        // State becomes DIALING with the target id and its resolved name before media setup or
        // signaling is attempted.
        callStateFlow.compareAndSetState(null, new CallState(CallStatus.DIALING, 
                null, to, resolveName, isGroup, isVideo, false, isVideo, isVideo, 15490));

        // Настраиваем медиа перед отправкой сигнала
        if (!setupMedia(isVideo)) {
            // On failure, setupMedia has already ended the call with ERROR.
            return;
        }
        boolean isVideo2 = isVideo;
        // One-to-one calls send the target as "to" and group calls as "groupId". For example,
        // dial("42", true, false) sends {"type":"video","to":"42"}.
        String str = isGroup ? null : targetId;
        String groupId = isGroup ? targetId : null;
        String callType = isVideo2 ? "video" : "voice";
        
        // This one callback receives either the server acknowledgement or the local NO_CONNECTION
        // error, so both outcomes are handled in one place.
        CallAckCallback result = new CallAckCallback(this, 1);

        Socket socket = signaling.socket;
        // With no socket or a disconnected one, nothing is emitted and the callback gets the error
        // object at once.
        if (socket == null || !socket.connected()) {
            result.handleResult(noConnection());
            return;
        }

        JSONObject payload = JsonBuilders.fromPair("type", callType);
        if (groupId != null) {
            put(payload, "groupId", groupId);
        } else {
            put(payload, "to", str);
        }
        SocketAckHandler callback = new SocketAckHandler(result, 10);
        socket.emit("call:invite", payload, callback); 
    }

    /** Принять входящий звонок */
    public final void acceptCall() {
        StateFlowImpl callState = this.callState;
        CallState value = (CallState) callState.getValue();
        String str = value.callId;
        // Only a RINGING call with a known id can be accepted; otherwise the method does nothing.
        if (str == null || value.status != CallStatus.RINGING) {
            return;
        }

        // The ringing job is cancelled before the state changes.
        Job dualRoleJob = this.ringingJob;
        if (dualRoleJob != null) {
            dualRoleJob.cancel(null);
        }

        // Меняем состояние на CONNECTING
        CallState copy = CallState.copy(
                value, CallStatus.CONNECTING, null, false, false, false, false, null, null, null, null, 16382);
        // CONNECTING is published before media setup, so a setup failure takes the call from
        // CONNECTING straight to ENDED through endCall.
        callState.compareAndSetState(null, copy);

        // Настраиваем медиа
        if (!setupMedia(value.video)) {
            return;
        }

        // Отправляем сигнал на сервер, что звонок принят
        CallAckCallback callback = new CallAckCallback(this, 0);

        Socket socket = signaling.socket;
        if (socket == null || !socket.connected()) {
            callback.handleResult(noConnection());
            return;
        }

        JSONObject payload = JsonBuilders.fromPair("callId", str);
        // The payload is {"callId": id}. The acknowledgement, or the NO_CONNECTION error, goes to
        // the accept callback.
        socket.emit("call:accept", payload, new SocketAckHandler(callback, 6));
    }

    /** Отклонить входящий звонок */
    public final void declineCall() {
        StateFlowImpl callState = this.callState;
        String callId = ((CallState) callState.getValue()).callId;
        if (callId != null) {
            // The decline is sent through the signaling manager with reason "declined", so endCall
            // runs with sendSignal false and no extra call:hangup is emitted. Without a call id,
            // only local teardown happens.
            signaling.declineCall(callId, "declined");
        }
        endCall(EndReason.DECLINED, false);
    }

    /** Завершить текущий звонок */
    public final void endCall(EndReason reason, boolean sendSignal) {
        AudioManager audioManager;
        StateFlowImpl callState = this.callState;
        CallState value = (CallState) callState.getValue();
        CallStatus status = value.status;
        CallStatus callStatus = CallStatus.IDLE;
        // Returns at once only when IDLE. ENDED is not IDLE, so a repeated call runs the teardown
        // steps again.
        if (status == callStatus) {
            return;
        }
        // call:hangup is emitted without an acknowledgement, and only when requested, when the id
        // is known and when the socket is connected.
        if (sendSignal) {
            String str = value.callId;
            if (str != null) {
                Socket socket = signaling.socket;
                if (socket != null && socket.connected()) {
                    JSONObject data = JsonBuilders.fromPair("callId", str);
                    socket.emit("call:hangup", data);
                }
            }
        }

        // Both jobs are cancelled, but the fields keep their references.
        Job dualRoleJob = ringingJob;
        if (dualRoleJob != null) {
            dualRoleJob.cancel(null);
        }
        Job dualRoleJob2 = durationJob;
        if (dualRoleJob2 != null) {
            dualRoleJob2.cancel(null);
        }

        // Each connection is disposed in its own try block, so one failure does not stop the
        // disposal of the rest.
        for (Object obj : peerConnections.values()) {
            PeerConnectionWrapper peerWF = (PeerConnectionWrapper) obj;
            peerWF.getClass();
            try {
                PeerConnection pc = peerWF.connection;
                if (pc != null) pc.dispose();
            } catch (Throwable unused) {
            }
        }
        peerConnections.clear();

        // Local media is released only after every peer connection has been disposed and the map
        // cleared.
        mediaEngine.release();

        audioManager = this.audioManager;
        try {
            // Restores the values saved by setupMedia. Errors are ignored so that an audio failure
            // does not stop the rest of teardown.
            audioManager.setMode(savedAudioMode);
            audioManager.setSpeakerphoneOn(savedSpeakerphoneOn);
        } catch (Throwable th2) {
        }

        // The reason is stored before the state becomes ENDED.
        endReason.compareAndSetState(null, reason);

        // The new ENDED state takes only the display name from the previous state.
        callState.compareAndSetState(null, new CallState(
            CallStatus.ENDED,
            null,
            null,
            value.displayName,
            false,
            false,
            false,
            false,
            false,
            16374
        ));
        
        // Логирование окончания звонка
        String message = "Звонок завершён: ".concat(reason.value);
        Log.i("Звонки", message);
        AppLogger.INSTANCE.log(LogLevel.INFO, "Звонки", message);

        // After teardown, a worker in mode 3 is launched; its job is not kept.
        CallTimeoutWorker action = new CallTimeoutWorker(this, null, 3);
        CoroutineLauncher.launch(scope, null, action, 3);
    }

    public final VideoTrack getVideoTrack() {
        return mediaEngine.videoTrack;
    }

    public final EglBase getEglBase() {
        return mediaEngine.getEglBase();
    }

    public final EventBusWrapper getEndReasonFlow() {
        return endReasonFlow;
    }

    /** Переводит звонок в состояние ACTIVE и запускает отсчёт разговора */
    public final void markCallActive() {
        StateFlowImpl callState = this.callState;
        CallStatus status = ((CallState) callState.getValue()).status;
        CallStatus active = CallStatus.ACTIVE;
        // Repeated calls while already ACTIVE return here, so the start time and the duration
        // worker are not reset.
        if (status == active) {
            return;
        }
        Job dualRoleJob = this.ringingJob;
        if (dualRoleJob != null) {
            dualRoleJob.cancel(null);
        }
        // The current wall-clock time in milliseconds is stored in the new ACTIVE state.
        callState.compareAndSetState(null,
                CallState.copy((CallState) callState.getValue(), active, null, false, false, false, false,
                        System.currentTimeMillis(), null, null, null, 15358));
        // Any previous duration worker is cancelled before the mode 4 worker starts, so at most
        // one runs. Its job is kept so endCall can cancel it.
        Job dualRoleJob2 = this.durationJob;
        if (dualRoleJob2 != null) {
            dualRoleJob2.cancel(null);
        }
        CallTimeoutWorker action = new CallTimeoutWorker(this, null, 4);
        this.durationJob = CoroutineLauncher.launch(scope, null, action, 3);
        Log.i("Звонки", "Разговор начался");
        AppLogger.INSTANCE.log(LogLevel.INFO, "Звонки", "Разговор начался");
    }

    /** Отправить состояние медиа */
    public final void sendMediaState() {
        CallState value = (CallState) callState.getValue();
        String callId = value.callId;
        // Nothing is sent without a call id or a connected socket, and no error is reported.
        if (callId != null) {
            boolean audioMuted = value.microphoneEnabled;
            boolean isVideo = value.cameraEnabled;
            Socket socket = signaling.socket;
            if (socket == null || !socket.connected()) {
                return;
            }
            // The payload carries callId, "audio" set from microphoneEnabled and "video" set from
            // cameraEnabled.
            JSONObject obj = JsonBuilders.fromPair("callId", callId);
            put(obj, "audio", audioMuted);
            put(obj, "video", isVideo);
            socket.emit("call:media-state", obj);
        }
    }

    /** Настраивает аудио/видео и переключает AudioManager на режим звонка */
    public final boolean setupMedia(boolean isVideo) {
        AudioManager audioManager = this.audioManager;
        WebRtcMediaManager mediaEngine = this.mediaEngine;
        StateFlowImpl callState = this.callState;
        boolean speakerphoneState;
        try {
            // Audio track creation, camera opening and saving the audio state share one try block.
            // Any throwable there is logged, ends the call with ERROR and a hangup, and makes this
            // method return false.
            mediaEngine.createAudioTrack2();
            
            if (isVideo) {
                // A null from openCamera is not fatal: a notice is stored in the state and setup
                // continues.
                if (WebRtcMediaManager.openCamera(mediaEngine) == null) {
                    CallState newState = CallState.copy ( 
                        (CallState) callState.getValue(), null, null, false, 
                        false, false, false, null, null, null,
                        "Камера недоступна — звоню голосом", 7903);
                    callState.compareAndSetState(null, newState);
                }
            }
            
            // The audio mode and speakerphone flag are saved only after the tracks are created, so
            // endCall restores what was in effect before this call.
            savedAudioMode = audioManager.getMode();
            savedSpeakerphoneOn = audioManager.isSpeakerphoneOn();
            
            speakerphoneState = ((CallState) callState.getValue()).speakerEnabled;
        } catch (Throwable th) {
            AppLogger.INSTANCE.error("Звонки", "Не удалось получить звук", th);
            endCall(EndReason.ERROR, true);
            return false;
        }
        try {
            // Переключаем канал голоса на режим MODE_IN_COMMUNICATION
            audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
            // Speakerphone follows the state's speakerEnabled. Failures in this block are ignored
            // and setup still returns true.
            audioManager.setSpeakerphoneOn(speakerphoneState);
        } catch (Throwable th) {
        }
        return true;
    }

    /** The error a request gets when the socket is not connected. */
    private static JSONObject noConnection() {
        // Shaped like a server error reply, with status "error", code "NO_CONNECTION" and a
        // message, so callbacks treat an offline socket like a rejected request.
        JSONObject obj = JsonBuilders.fromPairs("status", "error", "code", "NO_CONNECTION");
        put(obj, "message", "Нет связи с сервером");
        return obj;
    }

    /**
     * Wraps the checked JSONException from JSONObject.put in an unchecked
     * IllegalArgumentException, so building a payload needs no try blocks.
     */
    private static void put(JSONObject obj, String key, Object value) {
        try {
            obj.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
