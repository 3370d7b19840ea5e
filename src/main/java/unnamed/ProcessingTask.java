/*
 * Packs the arguments of one of two composable screens into a single Callback2, to be invoked
 * later with a composer and change flags. The first constructor sets kind 0, and invoke then
 * passes the call state, EGL context, video track and seven ro1 values to CallUi.callScreen. The
 * second sets kind 1, and invoke passes the conversation list, callbacks, active peer id and
 * incoming ids to BatchRunner.show. The generic fields are shared by both layouts, so the type
 * each field holds depends on kind, and invoke casts them to match.
 */
package unnamed;

import kotlin.Unit;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;

import org.webrtc.EglBase;
import org.webrtc.VideoTrack;

public final class ProcessingTask implements Callback2 {
    public final int kind;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    public final Function0 fourthAction;
    public final Function0 fifthAction;
    public final Object fourthArg;
    public final Object fifthArg;
    public final Object lastArg;

    /**
     * The trailing int is not stored; kind 0 selects the call-screen branch of invoke.
     */
    public ProcessingTask(CallState callContext, EndReason callState, EglBase eglBase, VideoTrack videoTrack, ro1 onMuteClick, ro1 onSpeakerClick, ro1 onFlipCamToggle, ro1 onScreenShareToggle, ro1 onHangUp, ro1 onExpand, ro1 onToggleControls, int i) {
        this.kind = 0;
        this.firstArg = callContext;
        this.secondArg = callState;
        this.thirdArg = eglBase;
        this.fourthArg = videoTrack;
        this.firstAction = onMuteClick;
        this.secondAction = onSpeakerClick;
        this.thirdAction = onFlipCamToggle;
        this.fourthAction = onScreenShareToggle;
        this.fifthAction = onHangUp;
        // onExpand and onToggleControls go into fifthArg and lastArg rather than into the action
        // fields, and invoke casts them back to ro1.
        this.fifthArg = onExpand;
        this.lastArg = onToggleControls;
    }

    /**
     * Apart from requiring an Integer, the incoming change flags are not used. New flags are
     * computed with updateChangedFlags, from 9 for the call screen and from 1 for the list.
     */
    @Override
    public final Object invoke(Object composer, Object $changed) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Object frameListener = this.lastArg;
        Object obj = this.fifthArg;
        Object obj2 = this.fourthArg;
        Object obj3 = this.thirdArg;
        Object obj4 = this.secondArg;
        Object obj5 = this.firstArg;
        switch (i) {
            case 0:
                CallState callContext = (CallState) obj5;
                EndReason callState = (EndReason) obj4;
                EglBase eglBase = (EglBase) obj3;
                VideoTrack videoTrack = (VideoTrack) obj2;
                ro1 onExpand = (ro1) obj;
                // The lastArg passed to this constructor must be an ro1, or this cast fails.
                ro1 onToggleControls = (ro1) frameListener;
                bn0 $composer = (bn0) composer;
                ((Integer) $changed).getClass();
                int $changed$iv = CoroutineTimeouts.updateChangedFlags(9);
                CallUi.callScreen(callContext, callState, eglBase, videoTrack, (ro1) this.firstAction, (ro1) this.secondAction, (ro1) this.thirdAction, (ro1) this.fourthAction, (ro1) this.fifthAction, onExpand, onToggleControls, $composer, $changed$iv);
                return unit;
            // Only the second constructor produces a kind other than 0, so this branch always gets
            // the list layout.
            default:
                List convs = (List) obj5;
                DbTransaction onOpen = (DbTransaction) obj4;
                DbTransaction onAccept = (DbTransaction) obj3;
                String activePeerId = (String) obj2;
                Set incomingFromIds = (Set) obj;
                DbTransaction onOpenProfile = (DbTransaction) frameListener;
                Composer $composer2 = (Composer) composer;
                ((Integer) $changed).getClass();
                int $changed$iv2 = CoroutineTimeouts.updateChangedFlags(1);
                BatchRunner.show(convs, onOpen, onAccept, (Action) this.firstAction, (Action) this.secondAction, (Action) this.thirdAction, (Action) this.fourthAction, (Action) this.fifthAction, activePeerId, incomingFromIds, onOpenProfile, $composer2, $changed$iv2);
                return unit;
        }
    }

    /**
     * The trailing int is not stored; kind 1 selects the list branch, and the five Action values
     * fill the action fields in order.
     */
    public ProcessingTask(List convs, DbTransaction onOpen, DbTransaction onAccept, Action onReject, Action onPrevUser, Action onNextUser, Action onOpenRoom, Action onAdd, String activePeerId, Set incomingFromIds, DbTransaction onOpenProfile, int i) {
        this.kind = 1;
        this.firstArg = convs;
        this.secondArg = onOpen;
        this.thirdArg = onAccept;
        this.firstAction = onReject;
        this.secondAction = onPrevUser;
        this.thirdAction = onNextUser;
        this.fourthAction = onOpenRoom;
        this.fifthAction = onAdd;
        this.fourthArg = activePeerId;
        this.fifthArg = incomingFromIds;
        this.lastArg = onOpenProfile;
    }
}
