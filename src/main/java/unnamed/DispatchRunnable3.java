/*
 * Packs a deferred action as an integer kind plus two objects, target and argument, so it can be
 * handed to an executor and run later. run() switches on kind, casts target and argument to the
 * types that case expects, and performs one short step. Those steps include removing entries from
 * collections, forwarding a value to a callback, reacting to codec errors and format changes,
 * applying batched player updates, registering a live-data source and swapping a surface. Case 5
 * builds a kind-6 instance and posts it to an executor, so one action can schedule another. Any
 * kind outside 0 to 28 runs the default branch.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.view.Surface;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

// Runs one of several deferred actions, selected by kind.
public final class DispatchRunnable3 implements Runnable {
    /**
     * Selects the branch run() takes; each value from 0 to 28 has its own case, and every other
     * value runs the default branch.
     */
    public final int kind;
    /**
     * Receiver of the action. Its required type depends on kind, and a mismatch throws
     * ClassCastException when run() casts it.
     */
    public final Object target;
    /**
     * Value handed to the target. Like target, its required type is fixed by kind.
     */
    public final Object argument;

    public DispatchRunnable3(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0: {
                yb1 pendingStates = (yb1) this.target;
                rb1 state = (rb1) this.argument;
                pendingStates.n.remove(state);
                return;
            }
            // Only the key of the map entry is used; the entry's value is ignored.
            case 1: {
                Map.Entry entry = (Map.Entry) this.target;
                lw output = (lw) this.argument;
                ((a83) entry.getKey()).a(output);
                return;
            }
            case 2: {
                a83 atomicFile = (a83) this.target;
                lw audioOutput = (lw) this.argument;
                atomicFile.a(audioOutput);
                return;
            }
            case 3: {
                ub1 audioSource = (ub1) this.target;
                a83 key = (a83) this.argument;
                Map map = audioSource.X;
                // getClass() throws NullPointerException for a null key, so a null key fails
                // before it reaches map.remove.
                key.getClass();
                map.remove(key);
                return;
            }
            // Reports a codec error to the encoder only when StringBuilderFactory.y maps its state
            // G to 1 through 6. States 0, 7 and 8 drop the error, and any other value goes to
            // Preconditions.h with the state text from JsonBuilders.v.
            case 4: {
                wb1 audioProcessor = (wb1) this.target;
                Throwable error = (MediaCodec.CodecException) this.argument;
                yb1 encoder = audioProcessor.l;
                switch (StringBuilderFactory.y(encoder.G)) {
                    case 0:
                    case 7:
                    case 8:
                        return;
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                        encoder.b(1, error.getMessage(), error);
                        return;
                    default:
                        Preconditions.h("Unknown state: ".concat(JsonBuilders.v(encoder.G)));
                        return;
                }
            }
            case 5: {
                wb1 audioProcessor = (wb1) this.target;
                MediaFormat format = (MediaFormat) this.argument;
                // Once j is set, a format change is only logged through bo2.N and is not
                // forwarded.
                if (audioProcessor.j) {
                    bo2.N(audioProcessor.l.a, "Receives onOutputFormatChanged after codec is reset.");
                } else {
                    yb1 encoder = audioProcessor.l;
                    switch (StringBuilderFactory.y(encoder.G)) {
                        case 0:
                        case 7:
                        case 8:
                            return;
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                            yb1 encoder2 = audioProcessor.l;
                            // Time-lapse keys are added only when field c is set and c() also
                            // returns true; the fps value is g of the encoder's d, read as ep.
                            if (encoder2.c && encoder2.c()) {
                                format.setInteger("time-lapse-enable", 1);
                                format.setInteger("time-lapse-fps",
                                        ((ep) audioProcessor.l.d).g);
                            }
                            kb1 endCallback;
                            Executor dispatcher;
                            // The callback u and executor v are read together while holding b's
                            // monitor, so they match each other for any other code that
                            // synchronizes on b.
                            synchronized (audioProcessor.l.b) {
                                yb1 enc = audioProcessor.l;
                                endCallback = enc.u;
                                dispatcher = enc.v;
                            }
                            try {
                                // The format goes to the callback through a kind-6 runnable on the
                                // encoder's executor rather than by a direct call. If the executor
                                // rejects it, the error is logged and this format is not
                                // delivered.
                                dispatcher.execute(new DispatchRunnable3(6, endCallback,
                                        format));
                            } catch (RejectedExecutionException err) {
                                bo2.w(audioProcessor.l.a,
                                        "Unable to post to the supplied executor.", err);
                            }
                            break;
                        default:
                            Preconditions.h("Unknown state: ".concat(JsonBuilders.v(
                                    audioProcessor.l.G)));
                            break;
                    }
                }
                return;
            }
            case 6: {
                kb1 callback = (kb1) this.target;
                MediaFormat format = (MediaFormat) this.argument;
                callback.p(new l4(format, 10));
                return;
            }
            case 7: {
                kb1 callback = (kb1) this.target;
                hb1 mediaOutput = (hb1) this.argument;
                callback.n(mediaOutput);
                return;
            }
            case 8: {
                jb1 remoteControl = (jb1) this.target;
                Surface surface = (Surface) this.argument;
                remoteControl.a(surface);
                return;
            }
            // H counts pending operations and drops by info.b on every call. The timeline and
            // position work runs only once H reaches zero. Example: with H at 3 and b at 2, H
            // becomes 1 and this call only records a discontinuity; a later call with b at 1
            // brings H to 0 and continues.
            case 9: {
                lf1 player = (lf1) this.target;
                of1 info = (of1) this.argument;
                int remainingOperations = player.H -= info.b;
                if (info.e) {
                    player.I = info.c;
                    player.J = true;
                }
                boolean forceNotify = false;
                // The position starts at -9223372036854775807 (Long.MIN_VALUE + 1) and keeps that
                // value unless the discontinuity branch below computes one.
                long position = -9223372036854775807L;
                if (remainingOperations == 0) {
                    rx4 newTimeline = ((gi3) info.f).a;
                    if (!player.g0.a.p() && newTimeline.p()) {
                        player.h0 = -1;
                        player.i0 = 0L;
                    }
                    // Each timeline in h is assigned by index to the matching entry of o.
                    // ObjectUtils.t first receives the check that both lists have the same size.
                    if (!newTimeline.p()) {
                        List timelines = Arrays.asList(((xj3) newTimeline).h);
                        ObjectUtils.t(timelines.size() == player.o.size());
                        for (int i = 0; i < timelines.size(); i++) {
                            ((kf1) player.o.get(i)).b = (rx4) timelines.get(i);
                        }
                    }
                    boolean windowChanged = true;
                    // With no pending discontinuity, windowChanged is false. With one, it is false
                    // only when both b and d equal the player's g0.b and g0.s.
                    if (player.J) {
                        if (((gi3) info.f).b.equals(player.g0.b) &&
                                ((gi3) info.f).d == player.g0.s) {
                            windowChanged = false;
                        }
                        if (windowChanged) {
                            // When p() is true for the new timeline or b.b() holds, d is used
                            // directly. Otherwise the window e for id a is added to d; for
                            // example, e of 1000 and d of 500 give 1500.
                            if (newTimeline.p() || ((gi3) info.f).b.b()) {
                                position = ((gi3) info.f).d;
                            } else {
                                gi3 mediaItem = (gi3) info.f;
                                nu2 item = mediaItem.b;
                                long startOffset = mediaItem.d;
                                Object id = item.a;
                                px4 window = player.n;
                                newTimeline.g(id, window);
                                position = window.e + startOffset;
                            }
                        }
                    } else {
                        windowChanged = false;
                    }
                    // J is cleared before O runs, so the next batch starts with no pending
                    // discontinuity.
                    player.J = false;
                    player.O((gi3) info.f, 1, windowChanged, player.I,
                            position, -1, forceNotify);
                }
                return;
            }
            case 10: {
                JSONObject json = (JSONObject) this.target;
                MutableState state = (MutableState) this.argument;
                ((DbTransaction) state.getValue()).f(json);
                return;
            }
            case 11: {
                ChatCancellableContinuation continuation =
                        (ChatCancellableContinuation) this.target;
                HandlerHolder result = (HandlerHolder) this.argument;
                continuation.G(result);
                return;
            }
            case 12: {
                uz3 entitlements = (uz3) this.target;
                q20 emitter = (q20) this.argument;
                Set entitlementSet = new HashSet();
                // A null target is accepted and leaves the set empty. A null emitter.X throws at
                // getClass().
                if (entitlements != null) {
                    entitlementSet.addAll(entitlements.b);
                }
                n60 entity = (n60) emitter.X;
                entity.getClass();
                return;
            }
            case 13: {
                MessageCipher handler = (MessageCipher) this.target;
                qm2 value = (qm2) this.argument;
                r03 provider = (r03) handler.Y;
                provider.g(value);
                return;
            }
            // The completer fails with IllegalStateException when c() returns null; otherwise it
            // completes with the a field of the current value.
            case 14: {
                MessageCipher handler = (MessageCipher) this.target;
                Completer completer = (Completer) this.argument;
                r03 provider = (r03) handler.Y;
                rm2 currentValue = (rm2) provider.c();
                if (currentValue == null) {
                    completer.c(new IllegalStateException("Observable has not yet been initialized with a value."));
                } else {
                    completer.b(currentValue.a);
                }
                return;
            }
            case 15: {
                qm2 handler = (qm2) this.target;
                rm2 observedValue = (rm2) this.argument;
                // The value is dropped while handler.a is false. A null value throws at getClass()
                // before it is delivered.
                if (handler.a.get()) {
                    observedValue.getClass();
                    handler.b.a(observedValue.a);
                }
                return;
            }
            // Registers source in the liveData's l list with an observer that wraps liveData as a
            // kind-11 DispatchingFunction. A null source goes to xv2.h instead.
            case 16: {
                cw3 liveData = (cw3) this.target;
                pm2 source = (pm2) this.argument;
                DispatchingFunction observerWrapper = new DispatchingFunction(liveData, 11);
                pr2 wrappedObserver = new pr2(observerWrapper);
                if (source != null) {
                    jv2 entry = new jv2(source, wrappedObserver);
                    t34 sources = liveData.l;
                    q34 existing = sources.a(source);
                    Object existingValue = null;
                    if (existing != null) {
                        existingValue = existing.Y;
                    } else {
                        // A new node is appended at tail Y, and also becomes head X when the list
                        // is empty; counter e0 grows by one per insertion.
                        q34 newEntry = new q34(source, entry);
                        sources.e0++;
                        q34 last = sources.Y;
                        if (last == null) {
                            sources.X = newEntry;
                            sources.Y = newEntry;
                        } else {
                            last.Z = newEntry;
                            newEntry.e0 = last;
                            sources.Y = newEntry;
                        }
                    }
                    jv2 previous = (jv2) existingValue;
                    // An existing entry whose observer differs from wrappedObserver goes to
                    // Preconditions.l. A new source is subscribed through d(entry) only while
                    // liveData.c is above zero.
                    if (previous != null && previous.b != wrappedObserver) {
                        Preconditions.l("This source was already added with the different observer");
                    } else if (previous == null && liveData.c > 0) {
                        source.d(entry);
                    }
                } else {
                    xv2.h("source cannot be null");
                }
                return;
            }
            case 17: {
                mp0 consumer = (mp0) this.target;
                su2 event = (su2) this.argument;
                consumer.accept(event);
                return;
            }
            case 18: {
                cx2 handler = (cx2) this.target;
                SessionObserver sessionObserver = (SessionObserver) this.argument;
                sessionObserver.onUpdate(handler);
                return;
            }
            case 19: {
                p43 decoderFuture = (p43) this.target;
                xv0 consumer = (xv0) this.argument;
                // Whatever f() returns is passed to the consumer, including null.
                Object result = decoderFuture.f();
                consumer.a(result);
                return;
            }
            case 20: {
                ChatVideoView view = (ChatVideoView) this.target;
                Bitmap bitmap = (Bitmap) this.argument;
                ChatVideoView.a(view, bitmap);
                return;
            }
            case 21: {
                rm3 renderers = (rm3) this.target;
                ko4 player = (ko4) this.argument;
                renderers.a(player);
                return;
            }
            case 22: {
                zm3 builder = (zm3) this.target;
                ko4 player = (ko4) this.argument;
                builder.a.p0.a(player);
                return;
            }
            case 23: {
                ko3 renderer = (ko3) this.target;
                SeekMap seekMap = (SeekMap) this.argument;
                renderer.A(seekMap);
                return;
            }
            case 24: {
                Executor executor = (Executor) this.target;
                Runnable command = (Runnable) this.argument;
                executor.execute(command);
                return;
            }
            case 25: {
                oo monitor = (oo) this.target;
                BaseLoader loader = (BaseLoader) this.argument;
                monitor.k0.accept(loader);
                return;
            }
            case 26: {
                eh spannable = (eh) this.target;
                Typeface typeface = (Typeface) this.argument;
                spannable.u(typeface);
                return;
            }
            // A Surface is built on the new texture, and both are stored before any callback runs.
            // Each registered if1 then gets the new surface through X.K, and only after that are
            // the previous texture and surface released.
            case 27: {
                ci4 surfaceProvider = (ci4) this.target;
                SurfaceTexture newTexture = (SurfaceTexture) this.argument;
                SurfaceTexture oldTexture = surfaceProvider.k0;
                Surface oldSurface = surfaceProvider.l0;
                Surface newSurface = new Surface(newTexture);
                surfaceProvider.k0 = newTexture;
                surfaceProvider.l0 = newSurface;
                // e0 is a CopyOnWriteArrayList, so the loop walks a snapshot and is not disturbed
                // by callbacks added or removed during it.
                for (if1 pendingCallback :
                        (CopyOnWriteArrayList<if1>) surfaceProvider.e0) {
                    pendingCallback.X.K(newSurface);
                }
                if (oldTexture != null) {
                    oldTexture.release();
                }
                if (oldSurface != null) {
                    oldSurface.release();
                }
                return;
            }
            case 28: {
                SurfaceOutputImpl surfaceOutput = (SurfaceOutputImpl) this.target;
                AtomicReference callbackRef = (AtomicReference) this.argument;
                // The listener is read from the reference when the task runs, not when it was
                // queued. A null listener throws NullPointerException on accept.
                np0 listener = (np0) callbackRef.get();
                listener.accept(new SurfaceOutputEvent(surfaceOutput));
                return;
            }
            default: {
                qw4 transformer = (qw4) this.target;
                ko4 expectedPlayer = (ko4) this.argument;
                ko4 currentPlayer = transformer.h;
                // h and g are cleared only when h is the very instance passed in, so any other
                // argument leaves them untouched. The renderer l is stopped via c() and cleared in
                // every case.
                if (currentPlayer != null && currentPlayer == expectedPlayer) {
                    transformer.h = null;
                    transformer.g = null;
                }
                r60 renderer = transformer.l;
                if (renderer != null) {
                    renderer.c();
                    transformer.l = null;
                }
                return;
            }
        }
    }
}
