/*
 * Builds a call screen from Compose composables. callScreen fills a gradient box with one of two
 * things: a video grid of the participants whose tracks are on, or an avatar. It adds a local
 * camera preview when the camera is on, the title and status from callInfo, and the button row
 * from callControls. Each composable packs its arguments into a "dirty" bitmask of three-bit slots
 * and skips its body through composer.S() when every slot holds 2 and composer.E() returns true.
 * Afterwards it stores one of the update objects declared below in the scope from composer.v();
 * that object calls the same function again with the saved arguments. Video reaches the screen
 * through WebRTC SurfaceViewRenderer views made by VideoSinkCallback, which attaches each view to
 * its track as a sink.
 */
package unnamed;

import androidx.compose.foundation.layout.FillElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import android.content.Context;

import org.webrtc.EglBase;
import org.webrtc.SurfaceViewRenderer;
import org.webrtc.VideoTrack;

/**
 * Groups the static composables of the call screen; the class keeps no instance state, and its
 * only field is a shared static.
 */
public abstract class CallUi {
    /** The lock icon, built on first use. */
    public static sz1 lockIcon;

    /**
     * Draws a button of size 68 with iconColor as background on shape r24.a, passing action to
     * t25.j and content built from ChatContentLambda with imageVector and label. Slots in dirty:
     * imageVector bits 0–2, iconColor 3–5, label 6–8, modifier 9–11, action 12–14. Bit 3 of
     * defaults (value 8) means the caller left modifier out.
     */
    public static final void actionButton(sz1 imageVector, long iconColor, String label, oy2 modifier, ro1 action, bn0 composer, int changed, int defaults) {
        int dirty;
        composer.Z(-393514534);
        // A slot is computed here only when the caller left it zero; otherwise the caller's bits
        // stand. A computed slot is 4 when the composer check returns true and 2 when it returns
        // false, e.g. a true f(imageVector) gives 4 | changed.
        if ((changed & 6) == 0) {
            dirty = (composer.f(imageVector) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.e(iconColor) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.f(label) ? 256 : 128;
        }
        // An omitted modifier sets its whole slot to 3072 (bits 10 and 11); since 3072 & 9363 is
        // 1024, that slot always passes the skip test below.
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= composer.f(modifier) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.h(action) ? 16384 : 8192;
        }
        oy2 resolvedModifier = modifier;
        // 9363 selects bit 0 plus the bit that marks value 2 in each of the five slots (2, 16,
        // 128, 1024, 8192); their sum 9362 means bit 0 is clear and every slot holds 2. One slot
        // at 4, e.g. label giving 256 instead of 128, breaks the equality and the body runs.
        if ((dirty & 9363) == 9362 && composer.E()) {
            composer.S();
        } else {
            if ((defaults & 8) != 0) {
                // The default ly2.X is put in only on this drawing path; resolvedModifier also
                // feeds the update object, which still carries the defaults bit, so a rerun
                // substitutes it again.
                resolvedModifier = ly2.X;
            }
            // (dirty >> 12) & 14 moves action's slot down to slot 0 for t25.j: value 8192 becomes
            // 2 and 16384 becomes 4. The content lambda is wrapped through wj.N with a fixed key
            // and the composer.
            t25.j(action, androidx.compose.foundation.a.b(androidx.compose.foundation.layout.c.l(resolvedModifier, 68.0f), iconColor, r24.a), false, null, wj.N(-139707785, new ChatContentLambda(0, imageVector, label), composer), composer, ((dirty >> 12) & 14) | 196608, 28);
        }
        // When composer.v() returns a scope, its field d gets an update object holding every
        // argument, including the incoming changed and defaults, so this button can be drawn again
        // on its own.
        du3 scope = composer.v();
        if (scope != null) {
            scope.d = new ActionButtonUpdate(imageVector, iconColor, label, resolvedModifier, action, changed, defaults);
        }
    }

    /**
     * Chooses between two layouts from callState.status. RINGING shows a decline button
     * ("Отклонить") bound to action2 and an accept button ("Ответить") with an animated scale
     * bound to action. Any other status shows toggles for the microphone (action4), the speaker
     * (action7) and the camera (action5), a camera switch (action6) while the camera is on, and an
     * end button ("Завершить") bound to action3. Slots: callState 0, action through action7 slots
     * 1–7, modifier slot 8.
     */
    public static final void callControls(CallState callState, ro1 action, ro1 action2, ro1 action3, ro1 action4, ro1 action5, ro1 action6, ro1 action7, oy2 modifier, bn0 composer, int changed) {
        fs verticalAlignment = ls1.n0;
        composer.Z(2095899311);
        // callState's slot, and modifier's below, are always computed and ORed onto changed; the
        // seven action slots keep the caller's bits when present.
        int dirty = (composer.h(callState) ? 4 : 2) | changed;
        if ((changed & 48) == 0) {
            dirty |= composer.h(action) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.h(action2) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.h(action3) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.h(action4) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composer.h(action5) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= composer.h(action6) ? 1048576 : 524288;
        }
        if ((12582912 & changed) == 0) {
            dirty |= composer.h(action7) ? 8388608 : 4194304;
        }
        dirty |= composer.f(modifier) ? 67108864 : 33554432;
        // The mask adds the value-2 bit of all nine slots to bit 0, so 38347922 is 2 + 16 + 128 +
        // … + 33554432, the value when every slot holds 2 and bit 0 is clear.
        if ((38347923 & dirty) == 38347922 && composer.E()) {
            composer.S();
        } else {
            CallStatus callStatus = callState.status;
            boolean microphoneEnabled = callState.microphoneEnabled;
            boolean cameraEnabled = callState.cameraEnabled;
            // The ringing branch draws its own row, registers its own update object and returns,
            // so the registration at the end of the method runs only for the other statuses.
            if (callStatus == CallStatus.RINGING) {
                composer.X(-1297776678);
                oy2 rowModifier = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.layout.c.d(modifier, 1.0f), 44.0f, 0.0f, 2);
                y24 rowPolicy = x24.b(ku2.e, verticalAlignment, composer, 54);
                // Emits the row's layout node: composer.O selects between calling the node factory
                // and composer.k0(), then the values named policy, locals and materialized
                // modifier are written through bo2.I. The key hash is written only when composer.O
                // is true or the stored value differs from rowKey. The same sequence repeats for
                // every row, column and box in this class.
                int rowKey = composer.P;
                bg3 rowLocals = composer.m();
                oy2 rowMaterialized = u32.M(composer, rowModifier);
                tm0.g.getClass();
                sn0 nodeFactory = sm0.b;
                composer.b0();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.k0();
                }
                bo2.I(composer, sm0.f, rowPolicy);
                bo2.I(composer, sm0.e, rowLocals);
                q setKeyHash = sm0.g;
                if (composer.O || !v32.m(composer.N(), rowKey)) {
                    d10.v(rowKey, composer, rowKey, setKeyHash);
                }
                bo2.I(composer, sm0.d, rowMaterialized);
                // Decline button: the null modifier with defaults 8 makes actionButton use ly2.X.
                // (dirty << 6) & 57344 moves action2's slot (128/256) to actionButton's action
                // slot (8192/16384), and 432 = 48 + 384 fills the iconColor and label slots, so
                // actionButton does not check those constant arguments.
                actionButton(v32.G(), hs2.d(4294066527L), "Отклонить", null, action2, composer, ((dirty << 6) & 57344) | 432, 8);
                // acceptScale comes from k22.s on the transition named "accept", running between
                // 1.0 and 1.08 with a spec built from 700. Its current value is read each time
                // this branch runs and handed to no2.B as the accept button's modifier.
                c12 acceptScale = k22.s(k22.g0("accept", composer, 0), 1.0f, 1.08f, dr2.F(dr2.h0(700, 0, t81.a, 2), 2, 4), "acceptScale", composer, 29112, 0);
                sz1 acceptIcon = fc2.x();
                long acceptColor = hs2.d(4281193639L);
                float scale = ((Number) acceptScale.e0.getValue()).floatValue();
                // (dirty << 9) & 57344 moves action's slot (16/32) to 8192/16384; defaults 0 keeps
                // the scaled modifier instead of ly2.X.
                actionButton(acceptIcon, acceptColor, "Ответить", no2.B(ly2.X, scale), action, composer, ((dirty << 9) & 57344) | 432, 0);
                composer.q(true);
                composer.q(false);
                // Kind 0 marks the ringing registration, and the early return keeps a second
                // registration from being made in the same run.
                du3 scope = composer.v();
                if (scope != null) {
                    scope.d = new ControlsUpdate(callState, action, action2, action3, action4, action5, action6, action7, modifier, changed, 0);
                }
                return;
            }
            composer.X(-1314563085);
            composer.q(false);
            // The non-ringing row uses 20 where the ringing row uses 44, and spaces its children
            // with bj(14.0f, …) instead of ku2.e.
            oy2 rowModifier = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.layout.c.d(modifier, 1.0f), 20.0f, 0.0f, 2);
            y24 rowPolicy = x24.b(new bj(14.0f, true, new dj(2, 0)), verticalAlignment, composer, 54);
            int rowKey = composer.P;
            bg3 rowLocals = composer.m();
            oy2 rowMaterialized = u32.M(composer, rowModifier);
            tm0.g.getClass();
            sn0 nodeFactory = sm0.b;
            composer.b0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            bo2.I(composer, sm0.f, rowPolicy);
            bo2.I(composer, sm0.e, rowLocals);
            q setKeyHash = sm0.g;
            if (composer.O || !v32.m(composer.N(), rowKey)) {
                d10.v(rowKey, composer, rowKey, setKeyHash);
            }
            bo2.I(composer, sm0.d, rowMaterialized);
            // toggleButton's active flag is inverted for the microphone: a disabled microphone
            // draws the button with the full ii0.c background, an enabled one with ii0.c(0.16f,
            // ii0.c). The label follows the state: "Выключить микрофон" (turn the microphone off)
            // while on, "Включить микрофон" (turn it on) while off.
            boolean microphoneActive = !microphoneEnabled;
            // (dirty >> 3) & 7168 moves action4's slot (8192/16384) to toggleButton's action slot
            // (1024/2048); the other three slots stay zero, so toggleButton computes them.
            toggleButton(microphoneActive, microphoneEnabled ? zn2.E() : bo2.y(), microphoneEnabled ? "Выключить микрофон" : "Включить микрофон", action4, composer, (dirty >> 3) & 7168);
            boolean speakerEnabled = callState.speakerEnabled;
            // Icon vectors are built once and cached
            sz1 speakerIcon;
            // Speaker on and off each have their own static field, tr2.b and rr2.b, so switching
            // between them reuses both vectors once built. Each vector is assembled by recording
            // path commands on an xu1, passing path.X with a fill to rz1.a, and finishing with
            // builder.b().
            if (speakerEnabled) {
                speakerIcon = tr2.b;
                if (speakerIcon == null) {
                    rz1 builder = new rz1("Filled.VolumeUp", false);
                    int defaultFillType = m75.a;
                    ch4 fill = new ch4(ii0.b);
                    xu1 path = new xu1(1, false);
                    path.w(3.0f, 9.0f);
                    path.D(6.0f);
                    path.t(4.0f);
                    path.v(5.0f, 5.0f);
                    path.u(12.0f, 4.0f);
                    path.u(7.0f, 9.0f);
                    path.u(3.0f, 9.0f);
                    path.l();
                    path.w(16.5f, 12.0f);
                    path.o(0.0f, -1.77f, -1.02f, -3.29f, -2.5f, -4.03f);
                    path.D(8.05f);
                    path.o(1.48f, -0.73f, 2.5f, -2.25f, 2.5f, -4.02f);
                    path.l();
                    path.w(14.0f, 3.23f);
                    path.D(2.06f);
                    path.o(2.89f, 0.86f, 5.0f, 3.54f, 5.0f, 6.71f);
                    path.y(-2.11f, 5.85f, -5.0f, 6.71f);
                    path.D(2.06f);
                    path.o(4.01f, -0.91f, 7.0f, -4.49f, 7.0f, -8.77f);
                    path.y(-2.99f, -7.86f, -7.0f, -8.77f);
                    path.l();
                    rz1.a(builder, path.X, 0, fill);
                    speakerIcon = builder.b();
                    tr2.b = speakerIcon;
                }
            } else {
                speakerIcon = rr2.b;
                if (speakerIcon == null) {
                    rz1 builder = new rz1("Filled.VolumeDown", false);
                    int defaultFillType = m75.a;
                    ch4 fill = new ch4(ii0.b);
                    xu1 path = new xu1(1, false);
                    path.w(18.5f, 12.0f);
                    path.o(0.0f, -1.77f, -1.02f, -3.29f, -2.5f, -4.03f);
                    path.D(8.05f);
                    path.o(1.48f, -0.73f, 2.5f, -2.25f, 2.5f, -4.02f);
                    path.l();
                    path.w(5.0f, 9.0f);
                    path.D(6.0f);
                    path.t(4.0f);
                    path.v(5.0f, 5.0f);
                    path.C(4.0f);
                    path.u(9.0f, 9.0f);
                    path.s(5.0f);
                    path.l();
                    rz1.a(builder, path.X, 0, fill);
                    speakerIcon = builder.b();
                    rr2.b = speakerIcon;
                }
            }
            // Unlike the microphone and the camera, the speaker toggle is active exactly when
            // speakerEnabled is true. Its action7 slot (4194304/8388608) shifts right by 12 to
            // 1024/2048, and 384 fills the label slot for the constant "Громкая связь"
            // (speakerphone).
            toggleButton(speakerEnabled, speakerIcon, "Громкая связь", action7, composer, ((dirty >> 12) & 7168) | 384);
            // The camera works like the microphone: active means the camera is off. The on state
            // takes its icon from gs2.z(); only the off vector is built here and kept in is2.b.
            boolean cameraActive = !cameraEnabled;
            sz1 cameraIcon;
            if (cameraEnabled) {
                cameraIcon = gs2.z();
            } else {
                cameraIcon = is2.b;
                if (cameraIcon == null) {
                    rz1 builder = new rz1("Filled.VideocamOff", false);
                    int defaultFillType = m75.a;
                    ch4 fill = new ch4(ii0.b);
                    xu1 path = new xu1(1, false);
                    path.w(21.0f, 6.5f);
                    path.v(-4.0f, 4.0f);
                    path.C(7.0f);
                    path.o(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                    path.s(9.82f);
                    path.u(21.0f, 17.18f);
                    path.C(6.5f);
                    path.l();
                    path.w(3.27f, 2.0f);
                    path.u(2.0f, 3.27f);
                    path.u(4.73f, 6.0f);
                    path.s(4.0f);
                    path.o(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                    path.D(10.0f);
                    path.o(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                    path.t(12.0f);
                    path.o(0.21f, 0.0f, 0.39f, -0.08f, 0.54f, -0.18f);
                    path.u(19.73f, 21.0f);
                    path.u(21.0f, 19.73f);
                    path.u(3.27f, 2.0f);
                    path.l();
                    rz1.a(builder, path.X, 0, fill);
                    cameraIcon = builder.b();
                    is2.b = cameraIcon;
                }
            }
            // (dirty >> 6) & 7168 moves action5's slot (65536/131072) down to 1024/2048,
            // toggleButton's action slot.
            toggleButton(cameraActive, cameraIcon, cameraEnabled ? "Выключить камеру" : "Включить камеру", action5, composer, (dirty >> 6) & 7168);
            // The camera-switch button exists only while the camera is on. The off branch only
            // calls composer.X with a different key, and both branches share the composer.q(false)
            // after the if.
            if (cameraEnabled) {
                composer.X(1918155406);
                sz1 flipIcon = y8.m;
                if (flipIcon == null) {
                    // This vector combines three paths in one builder: a node list of ff3, if3,
                    // mf3 and gf3 entries ending with bf3.b, plus two xu1 paths. Each is added
                    // with its own fill before builder.b() runs once.
                    rz1 builder = new rz1("Filled.FlipCameraAndroid", false);
                    int defaultFillType = m75.a;
                    long black = ii0.b;
                    ch4 fill = new ch4(black);
                    // 32 is only the initial ArrayList capacity; six nodes are added.
                    ArrayList nodes = new ArrayList<>(32);
                    nodes.add(new ff3(9.0f, 12.0f));
                    nodes.add(new if3(0.0f, 1.66f, 1.34f, 3.0f, 3.0f, 3.0f));
                    nodes.add(new mf3(3.0f, -1.34f, 3.0f, -3.0f));
                    nodes.add(new mf3(-1.34f, -3.0f, -3.0f, -3.0f));
                    nodes.add(new gf3(9.0f, 10.34f, 9.0f, 12.0f));
                    nodes.add(bf3.b);
                    rz1.a(builder, nodes, 0, fill);
                    ch4 fill2 = new ch4(black);
                    xu1 path = new xu1(1, false);
                    path.w(8.0f, 10.0f);
                    path.C(8.0f);
                    path.s(5.09f);
                    path.n(6.47f, 5.61f, 9.05f, 4.0f, 12.0f, 4.0f);
                    path.o(3.72f, 0.0f, 6.85f, 2.56f, 7.74f, 6.0f);
                    path.t(2.06f);
                    path.o(-0.93f, -4.56f, -4.96f, -8.0f, -9.8f, -8.0f);
                    path.n(8.73f, 2.0f, 5.82f, 3.58f, 4.0f, 6.01f);
                    path.C(4.0f);
                    path.s(2.0f);
                    path.D(6.0f);
                    path.s(8.0f);
                    path.l();
                    rz1.a(builder, path.X, 0, fill2);
                    ch4 fill3 = new ch4(black);
                    xu1 path2 = new xu1(1, false);
                    path2.w(16.0f, 14.0f);
                    path2.D(2.0f);
                    path2.t(2.91f);
                    path2.o(-1.38f, 2.39f, -3.96f, 4.0f, -6.91f, 4.0f);
                    path2.o(-3.72f, 0.0f, -6.85f, -2.56f, -7.74f, -6.0f);
                    path2.s(2.2f);
                    path2.o(0.93f, 4.56f, 4.96f, 8.0f, 9.8f, 8.0f);
                    path2.o(3.27f, 0.0f, 6.18f, -1.58f, 8.0f, -4.01f);
                    path2.C(20.0f);
                    path2.t(2.0f);
                    path2.D(-6.0f);
                    path2.s(16.0f);
                    path2.l();
                    rz1.a(builder, path2.X, 0, fill3);
                    flipIcon = builder.b();
                    y8.m = flipIcon;
                }
                // The switch button is always drawn inactive. 390 = 384 + 6 fills the label slot
                // and the active slot for the constant false, and (dirty >> 9) & 7168 maps
                // action6's slot (524288/1048576) to 1024/2048.
                toggleButton(false, flipIcon, "Другая камера", action6, composer, ((dirty >> 9) & 7168) | 390);
            } else {
                composer.X(1898879823);
            }
            composer.q(false);
            // The end button uses the same icon and color as decline; (dirty << 3) & 57344 moves
            // action3's slot (1024/2048) to 8192/16384.
            actionButton(v32.G(), hs2.d(4294066527L), "Завершить", null, action3, composer, ((dirty << 3) & 57344) | 432, 8);
            composer.q(true);
        }
        du3 scope = composer.v();
        if (scope == null) {
            return;
        }
        // Kind 1 marks this registration; like the ringing one, it saves the incoming changed
        // rather than dirty.
        scope.d = new ControlsUpdate(callState, action, action2, action3, action4, action5, action6, action7, modifier, changed, 1);
    }

    /**
     * Draws a full-width column with the title, a status line, a block tied to
     * ConnectionQuality.POOR and an optional notice. The status text is the EndReason's label when
     * one is given; otherwise it depends on callState.status, with an elapsed timer once
     * connectedAt is set. A null callParticipant contributes ordinal -1 to its slot.
     */
    public static final void callInfo(CallState callState, EndReason callParticipant, oy2 modifier, bn0 composer, int changed) {
        composer.Z(1885643767);
        // Unlike the other composables, all three slots here are computed unconditionally and ORed
        // with changed before the 147/146 skip test, which reads bits 0, 1, 4 and 7.
        if (((changed | (composer.h(callState) ? 4 : 2) | (composer.d(callParticipant == null ? -1 : callParticipant.ordinal()) ? 32 : 16) | (composer.f(modifier) ? 256 : 128)) & 147) == 146 && composer.E()) {
            composer.S();
        } else {
            // The clock holder is built from System.currentTimeMillis() only when composer.N()
            // returns wm0.a; later runs read the same object back, so the clock survives
            // recomposition.
            Object clockState = composer.N();
            aw empty = wm0.a;
            if (clockState == empty) {
                clockState = es2.x(System.currentTimeMillis());
                composer.h0(clockState);
            }
            pe3 clock = (pe3) clockState;
            Long connectedAt = callState.connectedAt;
            // A new SuspendTaskLambda over callState and the clock replaces the stored one
            // whenever the callState check is true or nothing is stored; fg5.g receives it with
            // connectedAt as the last argument.
            boolean stateChanged = composer.h(callState);
            Object ticker = composer.N();
            if (stateChanged || ticker == empty) {
                ticker = new SuspendTaskLambda(callState, clock, null, 14);
                composer.h0(ticker);
            }
            fg5.g(composer, (hp1) ticker, connectedAt);
            String status;
            // An end reason overrides every status-based text below, including the timer.
            if (callParticipant != null) {
                status = callParticipant.label;
            } else {
                CallStatus callStatus = callState.status;
                if (callStatus == CallStatus.DIALING) {
                    status = "Вызов…";
                } else if (callStatus == CallStatus.RINGING) {
                    status = callState.video ? "Входящий видеозвонок" : "Входящий звонок";
                } else if (callStatus == CallStatus.CONNECTING) {
                    status = "Соединение…";
                } else if (connectedAt != null) {
                    // Elapsed call time as h:mm:ss or m:ss
                    long seconds = (clock.j() - connectedAt.longValue()) / 1000;
                    // A span from a clock reading earlier than connectedAt would be negative, so
                    // it is clamped to zero.
                    if (seconds < 0) {
                        seconds = 0;
                    }
                    // Hours appear only from 3600 seconds on. Example: 3725 s gives 3725 / 3600 =
                    // 1, (3725 / 60) % 60 = 2 and 3725 % 60 = 5, so "1:02:05"; 125 s gives "2:05".
                    // Minutes are unpadded in the short form, and String.format uses the default
                    // locale.
                    status = seconds / 3600 > 0 ? String.format("%d:%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(seconds / 3600), Long.valueOf((seconds / 60) % 60), Long.valueOf(seconds % 60)}, 3)) : String.format("%d:%02d", Arrays.copyOf(new Object[]{Long.valueOf((seconds / 60) % 60), Long.valueOf(seconds % 60)}, 2));
                } else {
                    // Any other status without connectedAt gets an empty status line.
                    status = "";
                }
            }
            oy2 columnModifier = androidx.compose.foundation.layout.c.d(modifier, 1.0f);
            es horizontalAlignment = ls1.q0;
            dj0 columnPolicy = bj0.a(ku2.c_2, horizontalAlignment, composer, 48);
            int columnKey = composer.P;
            bg3 columnLocals = composer.m();
            oy2 columnMaterialized = u32.M(composer, columnModifier);
            tm0.g.getClass();
            sn0 nodeFactory = sm0.b;
            composer.b0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            bo2.I(composer, sm0.f, columnPolicy);
            bo2.I(composer, sm0.e, columnLocals);
            q setKeyHash = sm0.g;
            if (composer.O || !v32.m(composer.N(), columnKey)) {
                d10.v(columnKey, composer, columnKey, setKeyHash);
            }
            bo2.I(composer, sm0.d, columnMaterialized);
            String displayName = callState.displayName;
            // The title falls back to "Звонок" (call) when hl4.F0 returns true for displayName.
            String title = hl4.F0(displayName) ? "Звонок" : displayName;
            long white = ii0.c;
            mv4.b(title, null, white, is2.j(24), null, dn1.f0, null, 0L, null, new kr4(3), 0L, 2, false, 1, 0, null, composer, 200064, 3120, 120274);
            ly2 companion = ly2.X;
            zn2.c(composer, androidx.compose.foundation.layout.c.f(companion, 6.0f));
            mv4.b(status, null, ii0.c(0.72f, white), is2.j(15), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131058);
            // Only the boolean changes between runs: it is true exactly when callState.quality is
            // ConnectionQuality.POOR, with qc1.b and qc1.c specs built from 3.
            androidx.compose.animation.a.c(callState.quality == ConnectionQuality.POOR, null, qc1.b(null, 3), qc1.c(null, 3), null, composer, 1600518);
            String notice = callState.notice;
            // The null and non-null branches call composer.X with keys one apart. The notice text,
            // when present, takes its color from field C of the sr3 read through ae3.c.
            if (notice == null) {
                composer.X(561021648);
                composer.q(false);
            } else {
                composer.X(561021649);
                mv4.b(notice, androidx.compose.foundation.layout.a.m(companion, 0.0f, 10.0f, 0.0f, 0.0f, 13), ((sr3) composer.k(ae3.c)).C, is2.j(13), null, null, null, 0L, null, new kr4(3), 0L, 0, false, 0, 0, null, composer, 3120, 0, 130544);
                composer.q(false);
            }
            composer.q(true);
        }
        du3 scope = composer.v();
        if (scope != null) {
            // This registration uses a ChatStateHolder method reference with kind 1 instead of a
            // dedicated update class.
            scope.d = new ChatStateHolder(callState, callParticipant, modifier, changed, 1)::invoke;
        }
    }

    /**
     * Draws a centered column. Its first box stacks an optional ring, scaled between 1.0 and 1.32,
     * behind a 152-sized gradient disc showing the name's initial. Below come a participant count
     * for group calls and a line listing participants with the microphone off. Slot 0 holds the
     * fixed layout.b.a scope, slot 1 callState, and slot 2 the EndReason ordinal or -1.
     */
    public static final void callAvatar(CallState callState, EndReason callParticipant, bn0 composer, int changed) {
        composer.Z(1505591573);
        androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(boxScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.h(callState) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.d(callParticipant == null ? -1 : callParticipant.ordinal()) ? 256 : 128;
        }
        if ((dirty & 147) == 146 && composer.E()) {
            composer.S();
        } else {
            // The ring shows only while there is no end reason and the status is anything but
            // ACTIVE, e.g. DIALING or RINGING.
            boolean pulsing = callParticipant == null && callState.status != CallStatus.ACTIVE;
            gs center = ls1.h0;
            ly2 companion = ly2.X;
            oy2 columnModifier = boxScope.a(companion, center);
            es horizontalAlignment = ls1.q0;
            dj0 columnPolicy = bj0.a(ku2.c_2, horizontalAlignment, composer, 48);
            int columnKey = composer.P;
            bg3 columnLocals = composer.m();
            oy2 columnMaterialized = u32.M(composer, columnModifier);
            tm0.g.getClass();
            sn0 nodeFactory = sm0.b;
            composer.b0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            dj setMeasurePolicy = sm0.f;
            bo2.I(composer, setMeasurePolicy, columnPolicy);
            rm0 setLocals = sm0.e;
            bo2.I(composer, setLocals, columnLocals);
            q setKeyHash = sm0.g;
            if (composer.O || !v32.m(composer.N(), columnKey)) {
                d10.v(columnKey, composer, columnKey, setKeyHash);
            }
            rm0 setModifier = sm0.d;
            bo2.I(composer, setModifier, columnMaterialized);
            // This box and the avatar box below reuse the node factory and setters fetched for the
            // column.
            ts2 boxPolicy = wu.e(center, false);
            int boxKey = composer.P;
            bg3 boxLocals = composer.m();
            oy2 boxMaterialized = u32.M(composer, companion);
            composer.b0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            bo2.I(composer, setMeasurePolicy, boxPolicy);
            bo2.I(composer, setLocals, boxLocals);
            if (composer.O || !v32.m(composer.N(), boxKey)) {
                d10.v(boxKey, composer, boxKey, setKeyHash);
            }
            bo2.I(composer, setModifier, boxMaterialized);
            if (pulsing) {
                composer.X(-586538883);
                e12 transition = k22.g0("ring", composer, 0);
                // Both animations run on the same "ring" transition with specs built from 1900.
                // The ring's scale goes from 1.0 to 1.32 while the value fed to ii0.c for its
                // border color goes from 0.55 to 0.0; the first uses t81.a, the second t81.c.
                c12 pulse = k22.s(transition, 1.0f, 1.32f, dr2.F(dr2.h0(1900, 0, t81.a, 2), 1, 4), "pulse", composer, 29112, 0);
                c12 fade = k22.s(transition, 0.55f, 0.0f, dr2.F(dr2.h0(1900, 0, t81.c, 2), 1, 4), "fade", composer, 29112, 0);
                oy2 ringModifier = no2.B(androidx.compose.foundation.layout.c.l(companion, 168.0f), ((Number) pulse.e0.getValue()).floatValue());
                q24 circle = r24.a;
                oy2 clippedRing = g4.p(ringModifier, circle);
                long ringColor = ((pi0) composer.k(qi0.a)).a;
                wu.a(hs2.o(clippedRing, 2.0f, ii0.c(((Number) fade.e0.getValue()).floatValue(), ringColor), circle), composer, 0);
            } else {
                composer.X(-595134191);
            }
            composer.q(false);
            oy2 avatarModifier = g4.p(androidx.compose.foundation.layout.c.l(companion, 152.0f), r24.a);
            ii0[] gradientColors = new ii0[2];
            ok4 schemeLocal = qi0.a;
            long primary = ((pi0) composer.k(schemeLocal)).a;
            gradientColors[0] = new ii0(primary);
            long fadedPrimary = ii0.c(0.65f, ((pi0) composer.k(schemeLocal)).a);
            gradientColors[1] = new ii0(fadedPrimary);
            // The disc's colors run from field a of the theme value read through qi0.a to the same
            // color passed through ii0.c(0.65f, …), and go to hl2 with two fixed long values.
            List gradient = dr2.J(gradientColors);
            oy2 avatarBackground = androidx.compose.foundation.a.a(avatarModifier, new hl2(gradient, 0L, 9187343241974906880L));
            ts2 avatarPolicy = wu.e(center, false);
            int avatarKey = composer.P;
            bg3 avatarLocals = composer.m();
            oy2 avatarMaterialized = u32.M(composer, avatarBackground);
            composer.b0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            bo2.I(composer, setMeasurePolicy, avatarPolicy);
            bo2.I(composer, setLocals, avatarLocals);
            if (composer.O || !v32.m(composer.N(), avatarKey)) {
                d10.v(avatarKey, composer, avatarKey, setKeyHash);
            }
            bo2.I(composer, setModifier, avatarMaterialized);
            String displayName = callState.displayName;
            List participants = callState.participants;
            // The initial is the first character of hl4.Z0(displayName), upper-cased with
            // Locale.ROOT so the result does not depend on the device language; when hl4.z0
            // returns null, "?" is shown.
            Character firstChar = hl4.z0(hl4.Z0(displayName).toString());
            String initial;
            if (firstChar != null) {
                String letter = String.valueOf(firstChar.charValue());
                letter.getClass();
                initial = letter.toUpperCase(Locale.ROOT);
                initial.getClass();
            } else {
                initial = "?";
            }
            long initialSize = is2.j(58);
            dn1 initialWeight = dn1.e0;
            long white = ii0.c;
            mv4.b(initial, null, white, initialSize, null, initialWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 200064, 0, 131026);
            composer.q(true);
            composer.q(true);
            // The count line needs both the group flag and at least one participant. The number is
            // participants.size() + 1, so two entries read as 3.
            if (callState.isGroup && !participants.isEmpty()) {
                composer.X(1754727876);
                zn2.c(composer, androidx.compose.foundation.layout.c.f(companion, 20.0f));
                int count = participants.size() + 1;
                // Russian plural form of "participant" for the count
                int lastTwoDigits = count % 100;
                // Worked cases: 21 has last two digits 21 and last digit 1, giving "участник"; 12
                // lies in 11–19, giving "участников"; 23 gives "участника"; 25 keeps the default
                // "участников".
                String noun = "участников";
                if (11 > lastTwoDigits || lastTwoDigits >= 20) {
                    int lastDigit = count % 10;
                    if (lastDigit != 1) {
                        if (lastDigit == 2 || lastDigit == 3 || lastDigit == 4) {
                            noun = "участника";
                        }
                    } else {
                        noun = "участник";
                    }
                }
                mv4.b(count + " " + noun, null, ii0.c(0.7f, white), is2.j(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131058);
            } else {
                composer.X(1743997815);
            }
            composer.q(false);
            // The microphone-off line is independent of the group flag: every participant whose
            // microphoneEnabled is false is listed, in list order.
            ArrayList withoutMicrophone = new ArrayList<>();
            Iterator iterator = participants.iterator();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                if (!((PairHolder) next).microphoneEnabled) {
                    withoutMicrophone.add(next);
                }
            }
            if (!withoutMicrophone.isEmpty()) {
                composer.X(1755229239);
                zn2.c(composer, androidx.compose.foundation.layout.c.f(companion, 12.0f));
                fs verticalAlignment = ls1.n0;
                y24 rowPolicy = x24.b(ku2.a_2, verticalAlignment, composer, 48);
                int rowKey = composer.P;
                bg3 rowLocals = composer.m();
                oy2 rowMaterialized = u32.M(composer, companion);
                tm0.g.getClass();
                sn0 rowFactory = sm0.b;
                composer.b0();
                if (composer.O) {
                    composer.l(rowFactory);
                } else {
                    composer.k0();
                }
                bo2.I(composer, sm0.f, rowPolicy);
                bo2.I(composer, sm0.e, rowLocals);
                q rowKeyHash = sm0.g;
                if (composer.O || !v32.m(composer.N(), rowKey)) {
                    d10.v(rowKey, composer, rowKey, rowKeyHash);
                }
                bo2.I(composer, sm0.d, rowMaterialized);
                sz1 microphoneOffIcon = bo2.y();
                long iconWhite = ii0.c;
                long iconTint = ii0.c(0.7f, iconWhite);
                xx1.a(microphoneOffIcon, null, androidx.compose.foundation.layout.c.l(companion, 16.0f), iconTint, composer, 3504, 0);
                zn2.c(composer, androidx.compose.foundation.layout.c.p(companion, 6.0f));
                // The name mapper has no inputs, so it is built once and read back afterwards.
                // ci0.J0 joins the filtered entries with ", " through it, and " без микрофона"
                // (without microphone) is appended.
                Object nameMapper = composer.N();
                if (nameMapper == wm0.a) {
                    nameMapper = new SwitchingFunction(11);
                    composer.h0(nameMapper);
                }
                mv4.b(ci0.J0(withoutMicrophone, ", ", null, null, (to1) nameMapper, 30).concat(" без микрофона"), null, ii0.c(0.7f, iconWhite), is2.j(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131058);
                composer.q(true);
            } else {
                composer.X(1743997815);
            }
            composer.q(false);
            composer.q(true);
        }
        du3 scope = composer.v();
        if (scope != null) {
            // The argument order here is callState, changed, kind, then the end reason.
            scope.d = new CallAvatarUpdate(callState, changed, 0, callParticipant);
        }
    }

    /**
     * Top-level call screen. It checks the non-nullable arguments first, then stacks in one box
     * the video grid or avatar, the local preview, callInfo and callControls, each placed through
     * boxScope.a with its own ls1 alignment. callParticipant, eglBase and videoTrack may be null;
     * every other argument must not be.
     */
    public static final void callScreen(CallState callState, EndReason callParticipant, EglBase eglBase, VideoTrack videoTrack, ro1 action, ro1 action2, ro1 action3, ro1 action4, ro1 action5, ro1 action6, ro1 action7, bn0 composer, int changed) {
        // getClass() on a null reference throws NullPointerException, so a null callState or
        // action fails here before anything is drawn.
        callState.getClass();
        action.getClass();
        action2.getClass();
        action3.getClass();
        action4.getClass();
        action5.getClass();
        action6.getClass();
        action7.getClass();
        composer.Z(949994550);
        // Ten slots fill dirty (callState, callParticipant, eglBase, videoTrack, action to
        // action6), all computed regardless of changed. An eleventh slot would need bits 30–32, so
        // action7 takes slot 0 of dirty1.
        int dirty = changed | (composer.h(callState) ? 4 : 2) | (composer.d(callParticipant == null ? -1 : callParticipant.ordinal()) ? 32 : 16) | (composer.h(eglBase) ? 256 : 128) | (composer.h(videoTrack) ? 2048 : 1024) | (composer.h(action) ? 16384 : 8192) | (composer.h(action2) ? 131072 : 65536) | (composer.h(action3) ? 1048576 : 524288) | (composer.h(action4) ? 8388608 : 4194304) | (composer.h(action5) ? 67108864 : 33554432) | (composer.h(action6) ? 536870912 : 268435456);
        int dirty1 = composer.h(action7) ? 4 : 2;
        // Skipping needs both masks at their all-2 values: 306783378 for the ten slots and 2 for
        // dirty1.
        if ((306783379 & dirty) == 306783378 && (dirty1 & 3) == 2 && composer.E()) {
            composer.S();
        } else {
            sr3 themeColors = (sr3) composer.k(ae3.c);
            FillElement fillMaxSize = androidx.compose.foundation.layout.c.c;
            ii0[] backgroundColors = new ii0[2];
            long topColor = ii0.c(0.24f, ((pi0) composer.k(qi0.a)).a);
            backgroundColors[0] = new ii0(topColor);
            long bottomColor = hs2.d(4278849308L);
            backgroundColors[1] = new ii0(bottomColor);
            List gradient = dr2.J(backgroundColors);
            oy2 background = androidx.compose.foundation.a.a(fillMaxSize, new gs3(gradient, null, 9205357640488583168L, 1600.0f));
            ts2 boxPolicy = wu.e(ls1.Z, false);
            int boxKey = composer.P;
            bg3 boxLocals = composer.m();
            oy2 boxMaterialized = u32.M(composer, background);
            tm0.g.getClass();
            sn0 nodeFactory = sm0.b;
            composer.b0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            bo2.I(composer, sm0.f, boxPolicy);
            bo2.I(composer, sm0.e, boxLocals);
            q setKeyHash = sm0.g;
            if (composer.O || !v32.m(composer.N(), boxKey)) {
                d10.v(boxKey, composer, boxKey, setKeyHash);
            }
            bo2.I(composer, sm0.d, boxMaterialized);
            // A participant joins the grid only when its videoTrack is non-null and videoEnabled
            // is true; a participant with a track but video off is left out.
            Iterable participants = callState.participants;
            ArrayList withVideo = new ArrayList<>();
            for (Object participant : participants) {
                PairHolder holder = (PairHolder) participant;
                if (holder.videoTrack != null && holder.videoEnabled) {
                    withVideo.add(participant);
                }
            }
            // A single such participant replaces the avatar with the grid. (dirty >> 3) & 112
            // moves eglBase's slot (128/256) into videoGrid's slot 1 (16/32); the list slot stays
            // zero, so videoGrid checks withVideo itself.
            if (!withVideo.isEmpty()) {
                composer.X(-223528407);
                videoGrid(withVideo, eglBase, composer, (dirty >> 3) & 112);
                composer.q(false);
            } else {
                composer.X(-223462160);
                int shifted = dirty << 3;
                // shifted moves callState (2/4) to 16/32 and callParticipant (16/32) to 128/256,
                // the slots callAvatar uses; 6 fills its boxScope slot.
                callAvatar(callState, callParticipant, composer, (shifted & 896) | ((shifted & 112) | 6));
                composer.q(false);
            }
            boolean cameraEnabled = callState.cameraEnabled;
            ly2 companion = ly2.X;
            androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
            // The local preview needs both cameraEnabled and a non-null videoTrack. (dirty >> 9) &
            // 14 maps videoTrack's slot (1024/2048) to 2/4, and (dirty >> 3) & 112 maps eglBase's
            // to 16/32.
            if (cameraEnabled && videoTrack != null) {
                composer.X(-223204209);
                localVideo(videoTrack, eglBase, androidx.compose.foundation.layout.a.i(bo2.J(boxScope.a(companion, ls1.f0)), 16.0f), composer, ((dirty >> 9) & 14) | ((dirty >> 3) & 112));
            } else {
                composer.X(-227025114);
            }
            composer.q(false);
            // dirty & 126 keeps bits 1–6, the callState and callParticipant slots, which sit at
            // the same positions in callInfo.
            callInfo(callState, callParticipant, androidx.compose.foundation.layout.a.m(bo2.J(boxScope.a(companion, ls1.e0)), 24.0f, 24.0f, 24.0f, 0.0f, 8), composer, dirty & 126);
            oy2 controlsModifier = androidx.compose.foundation.layout.a.m(u32.t(boxScope.a(companion, ls1.k0), new ControlsModifierLambda(3, 11)), 0.0f, 0.0f, 0.0f, 28.0f, 7);
            int shiftedActions = dirty >> 9;
            // dirty >> 9 lines up the six action slots with callControls: action's 8192/16384
            // become 16/32, and so on through action6. action7 comes from dirty1, shifted left by
            // 21 into 4194304/8388608, while callState stays in slot 0 through dirty & 14.
            callControls(callState, action, action2, action3, action4, action5, action6, action7, controlsModifier, composer, (shiftedActions & 3670016) | ((shiftedActions & 112) | (dirty & 14) | (shiftedActions & 896) | (shiftedActions & 7168) | (57344 & shiftedActions) | (458752 & shiftedActions)) | ((dirty1 << 21) & 29360128));
            composer.q(true);
        }
        du3 scope = composer.v();
        if (scope != null) {
            // The update object keeps the incoming changed, not the computed dirty.
            scope.d = new ProcessingTask(callState, callParticipant, eglBase, videoTrack, action, action2, action3, action4, action5, action6, action7, changed)::invoke;
        }
    }

    /**
     * Draws a 58-sized button with background ii0.c when active and ii0.c(0.16f, ii0.c) when not.
     * It passes action to t25.j, and ToggleButtonContent gets the icon, label and active state.
     * Slots: active 0, imageVector 1, label 2, action 3; the skip mask is 1171 = 1 + 2 + 16 + 128
     * + 1024.
     */
    public static final void toggleButton(boolean active, sz1 imageVector, String label, ro1 action, bn0 composer, int changed) {
        composer.Z(593423952);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(active) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.f(imageVector) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.f(label) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.h(action) ? 2048 : 1024;
        }
        if ((dirty & 1171) == 1170 && composer.E()) {
            composer.S();
        } else {
            // (dirty >> 9) & 14 moves the action slot (1024/2048) to 2/4 for t25.j's first
            // argument.
            t25.j(action, androidx.compose.foundation.a.b(androidx.compose.foundation.layout.c.l(ly2.X, 58.0f), active ? ii0.c : ii0.c(0.16f, ii0.c), r24.a), false, null, wj.N(927426349, new ToggleButtonContent(1, imageVector, label, active), composer), composer, ((dirty >> 9) & 14) | 196608, 28);
        }
        du3 scope = composer.v();
        if (scope != null) {
            scope.d = new ToggleButtonUpdate(active, imageVector, label, action, changed);
        }
    }

    /**
     * Exactly one entry fills the area with a single unmirrored renderer. Any other size goes into
     * a layout built with LayoutBuilder, with spacing of 4 in both directions and padding of 4 on
     * each side. Slots: participants 0 and eglBase 1, with skip mask 19 = 1 + 2 + 16.
     */
    public static final void videoGrid(ArrayList participants, EglBase eglBase, bn0 composer, int changed) {
        q spacingAlignment = q.o0;
        composer.Z(418437575);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(participants) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.h(eglBase) ? 32 : 16;
        }
        if ((dirty & 19) == 18 && composer.E()) {
            composer.S();
        } else {
            // Sizes other than one, including an empty list, take the layout path; callScreen
            // calls this only with a non-empty list.
            if (participants.size() == 1) {
                composer.X(1678830346);
                // dirty & 112 keeps eglBase's slot, and 24960 = 24576 + 384 fills the modifier and
                // third slots. defaults 8 makes videoRenderer set mirror to false as well.
                videoRenderer(((PairHolder) ci0.C0(participants)).videoTrack, eglBase, false, androidx.compose.foundation.layout.c.c, composer, (dirty & 112) | 24960, 8);
                composer.q(false);
                // The single-entry path registers kind 0 and returns, skipping the registration at
                // the end.
                du3 scope = composer.v();
                if (scope != null) {
                    scope.d = new VideoGridUpdate(participants, eglBase, changed, 0);
                }
                return;
            }
            composer.X(1666766107);
            composer.q(false);
            LayoutBuilder layoutBuilder = new LayoutBuilder();
            FillElement fillMaxSize = androidx.compose.foundation.layout.c.c;
            bj horizontalSpacing = new bj(4.0f, true, spacingAlignment);
            bj verticalSpacing = new bj(4.0f, true, spacingAlignment);
            ad3 contentPadding = new ad3(4.0f, 4.0f, 4.0f, 4.0f);
            // ChatUiTask over participants and eglBase is rebuilt when either composer check is
            // true or nothing is stored yet, and becomes the content passed to u32.g.
            boolean inputsChanged = composer.h(participants) | composer.h(eglBase);
            Object content = composer.N();
            if (inputsChanged || content == wm0.a) {
                content = new ChatUiTask(0, participants, eglBase);
                composer.h0(content);
            }
            u32.g(layoutBuilder, fillMaxSize, null, contentPadding, verticalSpacing, horizontalSpacing, null, false, (to1) content, composer, 1772592);
        }
        du3 scope = composer.v();
        if (scope == null) {
            return;
        }
        scope.d = new VideoGridUpdate(participants, eglBase, changed, 1);
    }

    /**
     * Draws a framed preview of a local track. The modifier gets 104 and 150 from layout.c.p and
     * layout.c.f, shape r24.a(16.0f) and a fixed color, then hs2.o with 1.0, ii0.c(0.18f, ii0.c)
     * and the same shape. The track is drawn inside, mirrored.
     */
    public static final void localVideo(VideoTrack videoTrack, EglBase eglBase, oy2 modifier, bn0 composer, int changed) {
        composer.Z(1424843299);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(videoTrack) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.h(eglBase) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.f(modifier) ? 256 : 128;
        }
        if ((dirty & 147) == 146 && composer.E()) {
            composer.S();
        } else {
            oy2 frame = hs2.o(androidx.compose.foundation.a.b(g4.p(androidx.compose.foundation.layout.c.f(androidx.compose.foundation.layout.c.p(modifier, 104.0f), 150.0f), r24.a(16.0f)), hs2.d(4278915104L), ku2.k), 1.0f, ii0.c(0.18f, ii0.c), r24.a(16.0f));
            ts2 boxPolicy = wu.e(ls1.Z, false);
            int boxKey = composer.P;
            bg3 boxLocals = composer.m();
            oy2 boxMaterialized = u32.M(composer, frame);
            tm0.g.getClass();
            sn0 nodeFactory = sm0.b;
            composer.b0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            bo2.I(composer, sm0.f, boxPolicy);
            bo2.I(composer, sm0.e, boxLocals);
            q setKeyHash = sm0.g;
            if (composer.O || !v32.m(composer.N(), boxKey)) {
                d10.v(boxKey, composer, boxKey, setKeyHash);
            }
            bo2.I(composer, sm0.d, boxMaterialized);
            // 28032 = 24576 + 3072 + 384 fills the modifier, mirror and third slots, while dirty &
            // 14 and dirty & 112 pass the track and eglBase slots through. defaults 0 lets mirror
            // = true stand.
            videoRenderer(videoTrack, eglBase, true, androidx.compose.foundation.layout.c.c, composer, (dirty & 14) | 28032 | (dirty & 112), 0);
            composer.q(true);
        }
        du3 scope = composer.v();
        if (scope != null) {
            scope.d = new LocalVideoUpdate(videoTrack, eglBase, modifier, changed);
        }
    }

    /**
     * Embeds a view for videoTrack, or nothing when it is null. Slots: track 0, eglBase 1, slot 2
     * filled from the constant true, mirror 3, modifier 4. The view factory and the release
     * callback are kept in the composer and rebuilt only when their own inputs' checks are true.
     */
    public static final void videoRenderer(VideoTrack videoTrack, EglBase eglBase, boolean mirror, oy2 modifier, bn0 composer, int changed, int defaults) {
        composer.Z(1643601117);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(videoTrack) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.h(eglBase) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.g(true) ? 256 : 128;
        }
        // Bit 3 of defaults marks mirror as omitted: its slot is set to 3072, and mirror becomes
        // false on the drawing path.
        int mirrorDefault = defaults & 8;
        if (mirrorDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= composer.g(mirror) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.f(modifier) ? 16384 : 8192;
        }
        if ((dirty & 9363) == 9362 && composer.E()) {
            composer.S();
        } else {
            if (mirrorDefault != 0) {
                mirror = false;
            }
            // A null track registers kind 0 and returns before any view is made, so
            // VideoSinkCallback is only built with a non-null track.
            if (videoTrack == null) {
                du3 scope = composer.v();
                if (scope != null) {
                    scope.d = new VideoRendererUpdate(videoTrack, eglBase, mirror, modifier, changed, defaults, 0);
                }
                return;
            }
            // The factory is rebuilt when eglBase's or videoTrack's check is true, when slot 2 is
            // 256 (value 4), or when mirror's slot is 2048 (value 4). A caller-filled mirror slot
            // of 3072 does not equal 2048, so it alone forces no rebuild.
            boolean inputsChanged = composer.h(eglBase) | ((dirty & 896) == 256) | ((dirty & 7168) == 2048) | composer.h(videoTrack);
            Object factory = composer.N();
            aw empty = wm0.a;
            if (inputsChanged || factory == empty) {
                factory = new VideoSinkCallback(0, eglBase, videoTrack, mirror);
                composer.h0(factory);
            }
            to1 viewFactory = (to1) factory;
            boolean trackChanged = composer.h(videoTrack);
            Object release = composer.N();
            if (trackChanged || release == empty) {
                // The release callback, DispatchingFunction over videoTrack with 6, depends only
                // on the track. Both callbacks go to androidx.compose.ui.viewinterop.a.b, with
                // (dirty >> 9) & 112 moving the modifier slot (8192/16384) to 16/32.
                release = new DispatchingFunction(videoTrack, 6);
                composer.h0(release);
            }
            androidx.compose.ui.viewinterop.a.b(viewFactory, modifier, (to1) release, null, composer, (dirty >> 9) & 112, 20);
        }
        du3 scope = composer.v();
        if (scope == null) {
            return;
        }
        scope.d = new VideoRendererUpdate(videoTrack, eglBase, mirror, modifier, changed, defaults, 1);
    }

    /** Spacer (zn2.c), as the messages screen calls it. */
    public static void spacer(bn0 composer, oy2 modifier) {
        zn2.c(composer, modifier);
    }
}

/** Runs {@link CallUi#actionButton} again when its scope is invalidated. */
final class ActionButtonUpdate implements hp1 {
    private final sz1 imageVector;
    private final long iconColor;
    private final String label;
    private final oy2 modifier;
    private final ro1 action;
    private final int changed;
    private final int defaults;

    ActionButtonUpdate(sz1 imageVector, long iconColor, String label, oy2 modifier, ro1 action, int changed, int defaults) {
        this.imageVector = imageVector;
        this.iconColor = iconColor;
        this.label = label;
        this.modifier = modifier;
        this.action = action;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * The second argument is ignored. changed | 1 sets bit 0, which every skip test in CallUi
     * requires to be clear, and the result passes through CoroutineTimeouts.updateChangedFlags.
     * defaults is passed as saved, so an omitted modifier is replaced with ly2.X again.
     */
    @Override
    public Object u(Object composer, Object changedArg) {
        CallUi.actionButton(imageVector, iconColor, label, modifier, action, (bn0) composer, CoroutineTimeouts.updateChangedFlags(changed | 1), defaults);
        return q45.a;
    }
}

/** Runs {@link CallUi#callControls} again when its scope is invalidated; {@code kind} tells the two call sites apart. */
final class ControlsUpdate implements hp1 {
    private final CallState callState;
    private final ro1 action;
    private final ro1 action2;
    private final ro1 action3;
    private final ro1 action4;
    private final ro1 action5;
    private final ro1 action6;
    private final ro1 action7;
    private final oy2 modifier;
    private final int changed;

    /**
     * kind is accepted but not stored, so registrations from the ringing and non-ringing paths
     * rerun the same call, and the branch is picked again from the saved callState.
     */
    ControlsUpdate(CallState callState, ro1 action, ro1 action2, ro1 action3, ro1 action4, ro1 action5, ro1 action6, ro1 action7, oy2 modifier, int changed, int kind) {
        this.callState = callState;
        this.action = action;
        this.action2 = action2;
        this.action3 = action3;
        this.action4 = action4;
        this.action5 = action5;
        this.action6 = action6;
        this.action7 = action7;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object u(Object composer, Object changedArg) {
        CallUi.callControls(callState, action, action2, action3, action4, action5, action6, action7, modifier, (bn0) composer, CoroutineTimeouts.updateChangedFlags(changed | 1));
        return q45.a;
    }
}

/** Runs {@link CallUi#callAvatar} again when its scope is invalidated. */
final class CallAvatarUpdate implements hp1 {
    private final CallState callState;
    private final int changed;
    private final EndReason endReason;

    /**
     * The parameters come in the order callAvatar passes them, with kind third and the end reason
     * last; kind is dropped.
     */
    CallAvatarUpdate(CallState callState, int changed, int kind, EndReason endReason) {
        this.callState = callState;
        this.changed = changed;
        this.endReason = endReason;
    }

    @Override
    public Object u(Object composer, Object changedArg) {
        // The saved end reason goes back in as callParticipant, so the ring and status choices
        // repeat for the same reason.
        CallUi.callAvatar(callState, endReason, (bn0) composer, CoroutineTimeouts.updateChangedFlags(changed | 1));
        return q45.a;
    }
}

/** Runs {@link CallUi#toggleButton} again when its scope is invalidated. */
final class ToggleButtonUpdate implements hp1 {
    private final boolean active;
    private final sz1 imageVector;
    private final String label;
    private final ro1 action;
    private final int changed;

    ToggleButtonUpdate(boolean active, sz1 imageVector, String label, ro1 action, int changed) {
        this.active = active;
        this.imageVector = imageVector;
        this.label = label;
        this.action = action;
        this.changed = changed;
    }

    /**
     * active is a saved boolean, so a rerun uses the value from the run that registered it.
     */
    @Override
    public Object u(Object composer, Object changedArg) {
        CallUi.toggleButton(active, imageVector, label, action, (bn0) composer, CoroutineTimeouts.updateChangedFlags(changed | 1));
        return q45.a;
    }
}

/** Runs {@link CallUi#videoGrid} again when its scope is invalidated; {@code kind} tells the two call sites apart. */
final class VideoGridUpdate implements hp1 {
    private final ArrayList participants;
    private final EglBase eglBase;
    private final int changed;

    /**
     * kind is dropped, so the single-entry and grid registrations rerun the same call, and
     * videoGrid picks its path again from the saved list's size.
     */
    VideoGridUpdate(ArrayList participants, EglBase eglBase, int changed, int kind) {
        this.participants = participants;
        this.eglBase = eglBase;
        this.changed = changed;
    }

    @Override
    public Object u(Object composer, Object changedArg) {
        CallUi.videoGrid(participants, eglBase, (bn0) composer, CoroutineTimeouts.updateChangedFlags(changed | 1));
        return q45.a;
    }
}

/** Runs {@link CallUi#localVideo} again when its scope is invalidated. */
final class LocalVideoUpdate implements hp1 {
    private final VideoTrack videoTrack;
    private final EglBase eglBase;
    private final oy2 modifier;
    private final int changed;

    LocalVideoUpdate(VideoTrack videoTrack, EglBase eglBase, oy2 modifier, int changed) {
        this.videoTrack = videoTrack;
        this.eglBase = eglBase;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object u(Object composer, Object changedArg) {
        CallUi.localVideo(videoTrack, eglBase, modifier, (bn0) composer, CoroutineTimeouts.updateChangedFlags(changed | 1));
        return q45.a;
    }
}

/** Runs {@link CallUi#videoRenderer} again when its scope is invalidated; {@code kind} tells the two call sites apart. */
final class VideoRendererUpdate implements hp1 {
    private final VideoTrack videoTrack;
    private final EglBase eglBase;
    private final boolean mirror;
    private final oy2 modifier;
    private final int changed;
    private final int defaults;

    /**
     * The saved mirror is the value after the defaults substitution, but defaults is saved too, so
     * a rerun reaches the same result; kind is dropped.
     */
    VideoRendererUpdate(VideoTrack videoTrack, EglBase eglBase, boolean mirror, oy2 modifier, int changed, int defaults, int kind) {
        this.videoTrack = videoTrack;
        this.eglBase = eglBase;
        this.mirror = mirror;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object u(Object composer, Object changedArg) {
        CallUi.videoRenderer(videoTrack, eglBase, mirror, modifier, (bn0) composer, CoroutineTimeouts.updateChangedFlags(changed | 1), defaults);
        return q45.a;
    }
}

/** Makes the view a video track shows in: a renderer on the call's EGL context, added to the track's sinks. */
final class VideoSinkCallback implements to1 {
    private final EglBase eglBase;
    private final VideoTrack videoTrack;
    private final boolean mirror;

    /**
     * kind is dropped; each instance captures the EGL base, the track and the mirror flag for one
     * view.
     */
    VideoSinkCallback(int kind, EglBase eglBase, VideoTrack videoTrack, boolean mirror) {
        this.eglBase = eglBase;
        this.videoTrack = videoTrack;
        this.mirror = mirror;
    }

    @Override
    public Object f(Object context) {
        // context is cast to android.content.Context. The renderer is initialised with eglBase's
        // context, or null when eglBase is null, and with no renderer events.
        SurfaceViewRenderer renderer = new SurfaceViewRenderer((Context) context);
        renderer.init(eglBase == null ? null : eglBase.getEglBaseContext(), null);
        renderer.setMirror(mirror);
        // addSink registers the renderer as a sink of the track so its frames reach this view;
        // nothing in this method removes it again.
        videoTrack.addSink(renderer);
        return renderer;
    }
}
