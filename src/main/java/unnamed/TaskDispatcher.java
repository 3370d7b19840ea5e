/*
 * A single Runnable that carries one deferred action: the constructor stores a kind code and a
 * target object, and run switches on the kind, casts the target to the type that branch expects
 * and performs that step. Kinds 0 to 28 come through the (owner, kind) constructor, and kind 5
 * also through the CaptionSource constructor. The RunnableFactory constructor sets kind 29, which
 * falls to the default branch and delivers a PendingMessage. A target of the wrong type for its
 * kind fails with ClassCastException when run is called. Many branches only forward to one method
 * on the target.
 */
package unnamed;

import android.hardware.camera2.CameraDevice;
import android.os.Trace;
import android.view.MotionEvent;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import org.webrtc.EglBase;
import org.webrtc.EglBase10Impl;
import org.webrtc.EglBase14Impl;
import org.webrtc.EglRenderer;

public final class TaskDispatcher implements Runnable {
    /**
     * Picks the branch in run; any value without its own case takes the default branch.
     */
    public final int kind;
    public final Object target;

    /**
     * Kind 29 routes run to the default branch, which delivers worker.
     */
    public TaskDispatcher(RunnableFactory handler, PendingMessage worker) {
        this.kind = 29;
        this.target = worker;
    }

    public TaskDispatcher(Object owner, int kind) {
        this.kind = kind;
        this.target = owner;
    }

    /**
     * Kind 5 only null-checks the player when run.
     */
    public TaskDispatcher(CaptionSource player, boolean dispatch) {
        this.kind = 5;
        this.target = player;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        boolean isLocal = false;
        Object obj = this.target;
        switch (kind) {
            // Clears the hover flag first, then replays the stored event only when its masked
            // action is 10, MotionEvent.ACTION_HOVER_EXIT; any other action is logged instead. A
            // null lastHoverEvent throws NullPointerException at getClass.
            case 0:
                TextEditor provider = (TextEditor) obj;
                provider.hoverActive = false;
                MotionEvent newKindSetting = provider.lastHoverEvent;
                newKindSetting.getClass();
                if (newKindSetting.getActionMasked() == 10) {
                    provider.dispatchHoverEvent(newKindSetting);
                } else {
                    Logger2.h("The ACTION_HOVER_EXIT event was not cleared.");
                }
                break;
            case 1:
                SemanticsUpdater semanticsUpdater = (SemanticsUpdater) obj;
                // Each trace section is closed in finally so begin and end stay paired even if the
                // work throws; pendingSemantics is cleared only when both steps finish.
                Trace.beginSection("measureAndLayout");
                try {
                    semanticsUpdater.owner.measureAndLayout(true);
                } finally {
                    Trace.endSection();
                }
                Trace.beginSection("checkForSemanticsChanges");
                try {
                    semanticsUpdater.checkForSemanticsChanges();
                } finally {
                    Trace.endSection();
                }
                semanticsUpdater.pendingSemantics = false;
                break;
            // When hasChanges is true, compares each node's SemanticsProperties.u value between
            // the snapshots in oldTree and the current map from dispatcher.b(), reports
            // differences through dispatcher.f, and then refills oldTree. The comparison must
            // finish before tree.a() and the refill, because it reads the previous snapshots from
            // tree.
            case 2:
                SemanticsSync dispatcher = (SemanticsSync) obj;
                if (dispatcher.hasChanges()) {
                    SemanticsTree tree = dispatcher.oldTree;
                    TextEditor outputSurface = dispatcher.editor;
                    outputSurface.p(true);
                    dispatcher.g(outputSurface.getSemanticsOwner().a(), dispatcher.p0);
                    dispatcher.e(outputSurface.getSemanticsOwner().a(), dispatcher.p0);
                    SemanticsTree current = dispatcher.b();
                    int[] currentKeys = current.b;
                    long[] currentMetadata = current.a;
                    // Metadata longs each hold eight one-byte slot controls, and lastGroup is
                    // length - 2, so the last long is never scanned. Example: three longs give
                    // lastGroup 1; group 0 scans 8 slots and group 1 scans 7, 15 slots in all.
                    int lastGroup = currentMetadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long slots = currentMetadata[group];
                            // Skip groups of eight slots that hold no entries
                            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                // ~(group - lastGroup) >>> 31 is 0 while group < lastGroup and 1
                                // when group == lastGroup, so only the last group scans 7 slots,
                                // and the break below ends the walk after it.
                                int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    // A control byte below 0x80 marks an occupied slot
                                    if ((slots & 0xffL) < 128L) {
                                        // A slot's key sits at group * 8 + slot in the keys array.
                                        int next = currentKeys[(group << 3) + slot];
                                        NodeSnapshot snapshot = (NodeSnapshot) tree.e(next);
                                        NodeRecord record = (NodeRecord) current.e(next);
                                        StoreState storeState = record == null ? null : record.a;
                                        // Every key in the current map must have a record with a
                                        // state; otherwise EventBusFactory.G is called and throw
                                        // null ends run with NullPointerException.
                                        if (storeState == null) {
                                            EventBusFactory.G("no value for specified key");
                                            throw null;
                                        }
                                        int nodeId = storeState.g;
                                        ChatHolder configuration = storeState.d;
                                        LinkedHashMap currentSemantics = configuration.X;
                                        // Nodes with no old snapshot report their current value
                                        // for each configuration entry whose key passes
                                        // ObjectUtils.m against SemanticsProperties.u;
                                        // String.valueOf turns a missing value into the text
                                        // "null".
                                        if (snapshot == null) {
                                            for (Map.Entry newEntry : (Iterable<Map.Entry>) configuration) {
                                                if (ObjectUtils.m(newEntry.getKey(), SemanticsProperties.u)) {
                                                    PropertyKey key = SemanticsProperties.u;
                                                    Object currentRaw = currentSemantics.get(key);
                                                    if (currentRaw == null) {
                                                        currentRaw = null;
                                                    }
                                                    List list = (List) currentRaw;
                                                    dispatcher.f(nodeId, String.valueOf(list != null ? (PropertyValue) ListUtils.E0(list) : null));
                                                }
                                            }
                                        } else {
                                            // Nodes with an old snapshot report only when
                                            // ObjectUtils.m returns false for the old and new
                                            // values taken by ListUtils.E0, so a value that passes
                                            // m causes no call to dispatcher.f.
                                            for (Map.Entry newEntry2 : (Iterable<Map.Entry>) configuration) {
                                                if (ObjectUtils.m(newEntry2.getKey(), SemanticsProperties.u)) {
                                                    LinkedHashMap oldSemantics = snapshot.a.X;
                                                    PropertyKey key2 = SemanticsProperties.u;
                                                    Object oldRaw = oldSemantics.get(key2);
                                                    if (oldRaw == null) {
                                                        oldRaw = null;
                                                    }
                                                    List oldList = (List) oldRaw;
                                                    PropertyValue oldValue = oldList != null ? (PropertyValue) ListUtils.E0(oldList) : null;
                                                    Object newRaw = currentSemantics.get(key2);
                                                    if (newRaw == null) {
                                                        newRaw = null;
                                                    }
                                                    List newList = (List) newRaw;
                                                    PropertyValue newValue;
                                                    if (newList != null) {
                                                        newValue = (PropertyValue) ListUtils.E0(newList);
                                                    } else {
                                                        newValue = null;
                                                    }
                                                    if (!ObjectUtils.m(oldValue, newValue)) {
                                                        dispatcher.f(nodeId, String.valueOf(newValue));
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // Shifting brings the next slot's control byte into the low
                                    // byte for the check above.
                                    slots >>= 8;
                                }
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                    // After the old snapshots have been read, tree.a() runs, and then tree.h
                    // receives a NodeSnapshot for every occupied key of dispatcher.b(), found with
                    // the same group walk as above.
                    tree.a();
                    SemanticsTree updated = dispatcher.b();
                    int[] updatedKeys = updated.b;
                    Object[] updatedValues = updated.c;
                    long[] updatedMetadata = updated.a;
                    int lastUpdatedGroup = updatedMetadata.length - 2;
                    if (lastUpdatedGroup >= 0) {
                        int updatedGroup = 0;
                        while (true) {
                            long updatedSlots = updatedMetadata[updatedGroup];
                            // Skip groups of eight slots that hold no entries
                            if ((~updatedSlots << 7 & updatedSlots & 0x8080808080808080L) != -9187201950435737472L) {
                                int updatedSlotCount = 8 - (~(updatedGroup - lastUpdatedGroup) >>> 31);
                                for (int updatedSlot = 0; updatedSlot < updatedSlotCount; updatedSlot++) {
                                    // A control byte below 0x80 marks an occupied slot
                                    if ((updatedSlots & 0xffL) < 128L) {
                                        int index = (updatedGroup << 3) + updatedSlot;
                                        int nodeKey = updatedKeys[index];
                                        NodeRecord record2 = (NodeRecord) updatedValues[index];
                                        tree.h(nodeKey, new NodeSnapshot(record2.a, dispatcher.b()));
                                    }
                                    updatedSlots >>= 8;
                                }
                                if (updatedSlotCount != 8) {
                                    break;
                                }
                            }
                            if (updatedGroup == lastUpdatedGroup) {
                                break;
                            }
                            updatedGroup++;
                        }
                    }
                    // p0 is replaced so that the next pass's g and e calls receive this pass's
                    // snapshot; q0 is then cleared.
                    dispatcher.p0 = new NodeSnapshot(outputSurface.getSemanticsOwner().a(), dispatcher.b());
                    dispatcher.q0 = false;
                }
                break;
            // Counts l down under handle.a unless m is set. Reaching exactly 0 calls handle.a(),
            // while dropping below 0 stores an IllegalStateException in n instead. Example: l = 1
            // becomes 0 and calls handle.a(); a further run makes it -1 and records the error.
            case 3:
                CountdownHandle handle = (CountdownHandle) obj;
                Object handleLock = handle.a;
                synchronized (handleLock) {
                    if (!handle.m) {
                        long remaining = handle.l -= 1L;
                        if (remaining <= 0L) {
                            if (remaining < 0L) {
                                IllegalStateException error = new IllegalStateException();
                                // The thread already holds this monitor, and Java monitors are
                                // re-entrant, so this nested lock cannot block.
                                synchronized (handle.a) {
                                    handle.n = error;
                                }
                            } else {
                                handle.a();
                            }
                        }
                    }
                }
                break;
            case 4:
                AudioCaptureSource audioCaptureSource = (AudioCaptureSource) obj;
                // Branches on the code from ChatStringFormatter.y: 1 calls d(1) then f(), 2 only
                // logs that stop is a no-op, and any other code does nothing.
                int y = ChatStringFormatter.y(audioCaptureSource.g);
                if (y != 1) {
                    if (y == 2) {
                        AudioLogger.N("AudioSource", "AudioSource is released. Calling stop() is a no-op.");
                        break;
                    }
                } else {
                    audioCaptureSource.d(1);
                    audioCaptureSource.f();
                    break;
                }
                break;
            // Only null-checks the target through getClass; no other work is done.
            case 5:
                ((CaptionSource) obj).getClass();
                break;
            // Completes with null at most once: the field is cleared after b(null), so a later run
            // finds it null and does nothing.
            case 6:
                Completer completer = (Completer) ((CheckedPair) obj).g;
                if (completer != null) {
                    completer.b(null);
                    ((CheckedPair) obj).g = null;
                    break;
                }
                break;
            case 7:
                ((CameraDevice) obj).close();
                break;
            // Does nothing once Y is set. isLocal is true only when the call's M0 is 7 or 8, and
            // it is passed to AudioLogger.r before c() chooses between J(true) and K(true).
            case 8:
                ApplicationUpdater applicationUpdater = (ApplicationUpdater) obj;
                if (!applicationUpdater.Y) {
                    FutureThreadPoolExecutor judgeWorker = applicationUpdater.Z;
                    if (judgeWorker.f.M0 == 8 || judgeWorker.f.M0 == 7) {
                        isLocal = true;
                    }
                    AudioLogger.r(null, isLocal);
                    if (judgeWorker.c()) {
                        ChatSession call = judgeWorker.f;
                        call.J(true);
                        break;
                    } else {
                        ChatSession call2 = judgeWorker.f;
                        call2.K(true);
                        break;
                    }
                }
                break;
            case 9:
                ((CameraCallback) obj).b.onCameraAccessPrioritiesChanged();
                break;
            // Calls K(false) only while M0 is 4 or 5.
            case 10:
                StateHolder stateHolder = (StateHolder) obj;
                if (stateHolder.c.M0 == 4 || stateHolder.c.M0 == 5) {
                    stateHolder.c.K(false);
                    break;
                }
                break;
            // Calls D() only while M0 is 10.
            case 11:
                StateHolderB stateHolderB = (StateHolderB) obj;
                if (stateHolderB.a.M0 == 10) {
                    stateHolderB.a.D();
                    break;
                }
                break;
            // Flushes the pending list under the holder's lock. The finally clears the list even
            // when i throws, so a failed batch is dropped rather than kept, and the exception
            // still leaves run.
            case 12:
                BufferHolder bufferHolder = (BufferHolder) obj;
                Object lock = bufferHolder.a;
                synchronized (lock) {
                    if (!bufferHolder.b.isEmpty()) {
                        try {
                            bufferHolder.i(bufferHolder.b);
                        } finally {
                            bufferHolder.b.clear();
                        }
                    }
                }
                break;
            // The target is a set of listeners, walked in insertion order; each one is passed to
            // its own c, and a null element throws NullPointerException at getClass.
            case 13:
                for (Listener listener : (LinkedHashSet<Listener>) obj) {
                    listener.getClass();
                    listener.c(listener);
                }
                break;
            // The stored runnable runs once and the field is then cleared, so a repeat run does
            // nothing; if the runnable throws, Y stays set.
            case 14:
                RunnableHolder assistantChatListenerWrapper = (RunnableHolder) obj;
                Runnable request = assistantChatListenerWrapper.Y;
                if (request != null) {
                    request.run();
                    assistantChatListenerWrapper.Y = null;
                    break;
                }
                break;
            case 15:
                MessageUtils.b((MessageUtils) obj);
                break;
            case 16:
                ChatBringIntoViewRequest newKindSetting2 = (ChatBringIntoViewRequest) obj;
                newKindSetting2.L(newKindSetting2.G(), 1028, new ViewCallback(18));
                newKindSetting2.f.d();
                break;
            // Once h0 reaches 300000, the controller's P1 flag is set and h0 restarts from 0;
            // below that threshold the branch does nothing.
            case 17:
                TimerHolder timerHolder = (TimerHolder) obj;
                if (timerHolder.h0 >= 300000) {
                    ((ControllerState) timerHolder.r.X).P1 = true;
                    timerHolder.h0 = 0;
                    break;
                }
                break;
            case 18:
                ((eo4) obj).close();
                break;
            // The flag is set before c() is called; kind 22 follows the same order with g0.
            case 19:
                FlowHolder cachedState = (FlowHolder) obj;
                cachedState.k0 = true;
                cachedState.c();
                break;
            case 20:
                ((PlayerHolder) obj).d(false);
                break;
            case 21:
                ((CancellableFutureWrapper) obj).cancel(true);
                break;
            case 22:
                ServiceHolder audioSender = (ServiceHolder) obj;
                audioSender.g0 = true;
                audioSender.c();
                break;
            // Nothing happens when e0 is null; otherwise c() is called on each value of the map.
            case 23:
                AbstractMap mapHolder = (MapHolder) ((SessionHolder) obj).e0;
                if (mapHolder != null) {
                    for (ao4 request2 : (Collection<ao4>) mapHolder.values()) {
                        request2.c();
                    }
                    break;
                }
                break;
            case 24:
                EglBase10Impl.EglConnection.b((EglBase10Impl.EglConnection) obj);
                break;
            case 25:
                EglBase14Impl.EglConnection.a((EglBase14Impl.EglConnection) obj);
                break;
            case 26:
                EglRenderer.c((EglRenderer) obj);
                break;
            case 27:
                ((EglBase.EglConnection) obj).release();
                break;
            case 28:
                ((ReleasableHolder) obj).a();
                break;
            // Kind 29 and any kind without its own case land here and need a PendingMessage
            // target. The message goes to worker.a.d(worker.d, worker.e), and worker.b(true) runs
            // in finally so the message is marked whether or not delivery throws. A
            // PlayerException is logged and passed to TinkKeysetDispatcher.e; other exceptions
            // leave run.
            default:
                PendingMessage worker = (PendingMessage) obj;
                try {
                    if (false) {
                        throw (PlayerException) null;
                    }
                    // Takes the message's monitor before delivering it
                    synchronized (worker) {}
                    try {
                        worker.a.d(worker.d, worker.e);
                    } finally {
                        worker.b(true);
                    }
                } catch (PlayerException e) {
                    LogUtils.q("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
                    TinkKeysetDispatcher.e(e);
                    break;
                }
                break;
        }
    }
}
