/*
 * Implements hp1's two-argument u as a single dispatcher: the final kind field, set at
 * construction, picks one of nineteen branches, and first and second hold that branch's captured
 * inputs, which it casts to its own types. Most branches take value as a bn0 composer and flags as
 * an Integer bit set, emit a piece of UI (icons, buttons, text columns, input fields, a list, a
 * full-screen media viewer, update-status text and actions) and return q45.a. Branch 7 instead
 * takes a PollData and a Long and returns a Pair3 or null. The constructors fill only kind, first
 * and second, so an instance never changes after it is built.
 */
package unnamed;

import kotlin.Unit;
import android.content.Context;
import android.net.Uri;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.media3.exoplayer.ExoPlayer;

import java.util.List;

import org.json.JSONObject;

import ru.alrotix.qky_bt.data.local.entity.Message;

/**
 * Набор лямбд: поле {@link #kind} выбирает, какая ветка выполняется в {@link #u}.
 */
public final class ChatContentLambda implements hp1 {

    /**
     * Selects the branch in u. Values 0 to 17 have their own cases. Any other value, including
     * negatives, runs the default case, which expects an UpdateUiState in first and an sr3 in second.
     */
    public final int kind;
    /**
     * Input whose type depends on kind. For kind 13 it is the ro1 action of the button drawn over
     * the media, for kind 7 the target uuid String, and for kind 3 the note text. A value of the
     * wrong type fails with ClassCastException only when u runs, not at construction.
     */
    public final Object second;
    /**
     * Companion input to second, also typed by kind. For kind 13 it must be a Message, for kind 7
     * a ChatRepository, and for the default branch an UpdateUiState.
     */
    public final Object first;

    /**
     * Always builds a kind-8 instance, whatever tag holds. Case 8 later reads second as the title
     * String and first as the hp1 content, and passes both to PlayerFormatter.render.
     */
    public ChatContentLambda(int tag, hp1 content, String text) {
        this.kind = 8;
        this.second = text;
        this.first = content;
    }

    /**
     * Полноэкранный просмотр фото или видео из сообщения; поверх него рисуется кнопка.
     */
    private Object renderMessage(bn0 composer, int changed) {
        // Reached from case 13 of u. The Message decides which media branch runs below, and screen
        // is used twice: the tap-gesture handler captures it, and it is the action of the button
        // drawn last.
        final Message message = (Message) this.first;
        final ro1 screen = (ro1) this.second;

        // When (changed & 3) == 2 and composer.E() returns true, the only call is composer.S().
        // Every other call builds the full tree. The same gate opens twelve of the eighteen
        // numbered cases of u and its default branch.
        if ((changed & 3) == 2 && composer.E()) {
            composer.S();
        } else {
            // fillWidth is the modifier base for the outer box, for both image layers and for the
            // video view, so all of them share one sizing rule.
            final FillElement fillWidth = androidx.compose.foundation.layout.c.c;
            // The background colour is the E field of the sr3 read through composer.k(ae3.c). It
            // is read on every pass that is not skipped by the gate above.
            final long bg = ((sr3) composer.k(ae3.c)).E;

            oy2 rootModifier =
                    androidx.compose.foundation.a.b(fillWidth, bg, ku2.k);

            // Node setup sequence: the policy, composer.P hash, composer.m() locals and composed
            // modifier are all captured before composer.b0(). After the node is created or reused,
            // bo2.I writes them in a fixed order. The image node below and several branches of u
            // repeat this exact order.
            ts2 rootPolicy = wu.e(ls1.h0, false);
            int rootHash = composer.P;

            bg3 rootLocals = composer.m();
            oy2 rootComposed = u32.M(composer, rootModifier);
            tm0.g.getClass();
            sn0 rootCtor = sm0.b;

            composer.b0();

            // composer.O chooses between composer.l(rootCtor) and composer.k0(). Both paths then
            // apply the same bo2.I writes, so property updates run whether or not a node was just
            // created.
            if (composer.O) {
                composer.l(rootCtor);
            } else {
                composer.k0();
            }

            bo2.I(composer, sm0.f, rootPolicy);
            bo2.I(composer, sm0.e, rootLocals);

            // The hash goes through d10.v with sm0.g only when composer.O is set or v32.m reports
            // that the stored value differs from rootHash. An unchanged hash is therefore not
            // written again.
            if (composer.O || !v32.m(composer.N(), rootHash)) {
                d10.v(rootHash, composer, rootHash, sm0.g);
            }

            bo2.I(composer, sm0.d, rootComposed);

            final ly2 modifierCompanion = ly2.X;

            // The switch is on the message type string. "image" draws two layered pictures,
            // "video" and "video_note" share the player path, and any other type draws no media
            // but still gets the button after the switch. Each branch starts with composer.X and
            // its own integer and ends with composer.q(false), keeping the X and q calls paired on
            // every path.
            switch (message.getType()) {

                case "image": {

                    composer.X(-1990423948);

                    // Scale, offset X and offset Y each come from composer.N(). When the slot
                    // holds wm0.a, a new no2.z value is made (1.0 for scale, 0.0 for each offset)
                    // and stored with composer.h0. Later passes therefore get back the same three
                    // ne3 objects that the gesture handlers write to.
                    Object scaleInit = composer.N();

                    if (scaleInit == wm0.a) {
                        scaleInit = no2.z(1.0f);
                        composer.h0(scaleInit);
                    }

                    final ne3 imageScale = (ne3) scaleInit;

                    Object offsetXInit = composer.N();

                    if (offsetXInit == wm0.a) {
                        offsetXInit = no2.z(0.0f);
                        composer.h0(offsetXInit);
                    }

                    final ne3 imageOffsetX = (ne3) offsetXInit;

                    Object offsetYInit = composer.N();

                    if (offsetYInit == wm0.a) {
                        offsetYInit = no2.z(0.0f);
                        composer.h0(offsetYInit);
                    }

                    final ne3 imageOffsetY = (ne3) offsetYInit;

                    // preview may be null. When it is non-null and not equal to full, it is drawn
                    // first as a plain layer under the full image. When the two are equal, only
                    // one picture is drawn.
                    final Object preview = MiscUtilsKt.getPreviewSource(message);
                    final Object full = MiscUtilsKt.getBestMediaSource(message);

                    // The transform handler is created only when the slot holds wm0.a, with no
                    // change check. Its inputs are the three cached ne3 values, which stay the
                    // same objects across passes. It is built as MeshChatCoroutine mode 16 with a
                    // null fourth argument.
                    Object transformGestures = composer.N();

                    if (transformGestures == wm0.a) {
                        transformGestures = new MeshChatCoroutine(
                                imageScale,
                                imageOffsetX,
                                imageOffsetY,
                                null,
                                16
                        );
                        composer.h0(transformGestures);
                    }

                    // Both gesture layers go through xo4.a with the same message.getUuid(). The
                    // second call wraps the modifier returned by the first, so the transform layer
                    // sits inside the tap layer.
                    oy2 imageModifier =
                            xo4.a(
                                    fillWidth,
                                    message.getUuid(),
                                    (hp1) transformGestures
                            );

                    // Unlike the transform handler, the tap handler also captures screen. It is
                    // rebuilt when composer.f(screen) reports a change as well as when the slot is
                    // empty, so it never keeps an old screen action.
                    final boolean screenChanged = composer.f(screen);
                    Object tapGestures = composer.N();

                    if (screenChanged || tapGestures == wm0.a) {
                        tapGestures = new MultiStepSuspendLambda(
                                imageScale,
                                imageOffsetX,
                                imageOffsetY,
                                screen,
                                null,
                                7
                        );
                        composer.h0(tapGestures);
                    }

                    imageModifier =
                            xo4.a(
                                    imageModifier,
                                    message.getUuid(),
                                    (hp1) tapGestures
                            );

                    // This nested node for the images follows the root's setup order and reuses
                    // rootCtor, but its modifier carries both gesture layers, so gestures apply to
                    // the image area.
                    ts2 imagePolicy = wu.e(ls1.h0, false);
                    int imageHash = composer.P;

                    bg3 imageLocals = composer.m();

                    oy2 imageComposed = u32.M(composer, imageModifier);

                    composer.b0();

                    if (composer.O) {
                        composer.l(rootCtor);
                    } else {
                        composer.k0();
                    }

                    bo2.I(composer, sm0.f, imagePolicy);
                    bo2.I(composer, sm0.e, imageLocals);

                    if (composer.O || !v32.m(composer.N(), imageHash)) {
                        d10.v(imageHash, composer, imageHash, sm0.g);
                    }

                    bo2.I(composer, sm0.d, imageComposed);

                    // The same oq0.b value goes to both zn2.a calls, so the preview and the full
                    // image share that setting.
                    final xx imagePainter = oq0.b;

                    // Пока полное изображение грузится, под ним показывается превью.
                    if (preview != null && !preview.equals(full)) {

                        composer.X(-641158144);

                        zn2.a(
                                preview,
                                null,
                                fillWidth,
                                imagePainter,
                                composer,
                                1573296,
                                4024
                        );

                    } else {
                        composer.X(-697340560);
                    }

                    // This closes whichever of the two X groups above ran: the preview group or
                    // the empty one.
                    composer.q(false);

                    // imageScale.j() is passed twice and each offset's j() once into the graphics
                    // modifier. Gestures that change those ne3 values therefore move and zoom only
                    // this layer; the preview call above has no such modifier. The content
                    // description is a fixed string.
                    zn2.a(
                            full,
                            "Фотография",
                            androidx.compose.ui.graphics.a.b(
                                    fillWidth,
                                    imageScale.j(),
                                    imageScale.j(),
                                    0.0f,
                                    imageOffsetX.j(),
                                    imageOffsetY.j(),
                                    0.0f,
                                    0.0f,
                                    null,
                                    false,
                                    131044
                            ),
                            imagePainter,
                            composer,
                            1572912,
                            4024
                    );

                    // q(true) closes the image node opened by b0, then q(false) closes the image
                    // branch group opened with X. Swapping them would break the pairing.
                    composer.q(true);
                    composer.q(false);
                    break;
                }

                case "video":
                case "video_note": {

                    composer.X(-1986979662);

                    // The Context is read from the AndroidCompositionLocals_androidKt.b local. The
                    // player builder below needs it.
                    final Context videoContext = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
                    Uri videoUri = MiscUtilsKt.getAttachmentUri(message);

                    // With no attachment URI, padded text (24 on all sides) is shown and no player
                    // is built or cached. The X group opened here is closed right after the text.
                    if (videoUri == null) {

                        composer.X(-1986867969);

                        mv4.b(
                                "Видео недоступно",
                                androidx.compose.foundation.layout.a.i(modifierCompanion, 24.0f),
                                ii0.c,
                                0L,
                                null,
                                null,
                                null,
                                0L,
                                null,
                                null,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                null,
                                composer,
                                438,
                                0,
                                131064
                        );

                        composer.q(false);

                    } else {

                        composer.X(-1986590054);

                        // frozenVideoUri is a final copy of videoUri. It is the value captured for
                        // the player, the fg5.c call and the change check.
                        final Uri frozenVideoUri = videoUri;
                        final boolean uriChanged = composer.f(frozenVideoUri);
                        Object player = composer.N();

                        // A player is built only when the URI differs from the last pass or the
                        // slot is empty. A recomposition with the same URI keeps the existing
                        // player; a new URI replaces it.
                        if (uriChanged || player == wm0.a) {

                            ze1 videoBuilder = new ze1(videoContext);
                            // v32.t is called on the negated builder flag t before t is set to
                            // true. The builder is then handed to the lf1 constructor and not used
                            // again.
                            v32.t(!videoBuilder.t);
                            videoBuilder.t = true;
                            int sdkInt = r65.a;

                            lf1 exoPlayer =
                                    new lf1(
                                            videoBuilder
                                    );

                            player = exoPlayer;
                            // Setup order: set the media from yt2.a(uri), add an ow2 listener to
                            // exoPlayer.l, call w(), then H(true) and L(1.0f). All of this happens
                            // before composer.h0 stores the player, so a cached player has already
                            // been configured.
                            exoPlayer.F(yt2.a(frozenVideoUri));

                            ow2 listener = new ow2("Видео на весь экран");
                            exoPlayer.l.a(listener);
                            exoPlayer.w();
                            exoPlayer.H(true);
                            exoPlayer.L(1.0f);

                            composer.h0(player);
                        }

                        // The cached object is cast to ExoPlayer, so the lf1 stored above must
                        // implement it. getClass() throws if the slot held null.
                        final ExoPlayer videoPlayer = (ExoPlayer) player;
                        videoPlayer.getClass();

                        // The kw2 handler (mode 2) is rebuilt when composer.h reports a different
                        // player. fg5.c receives it together with frozenVideoUri.
                        final boolean playerChanged = composer.h(videoPlayer);
                        Object playerListener = composer.N();

                        if (playerChanged || playerListener == wm0.a) {
                            playerListener = new kw2(videoPlayer, 2);
                            composer.h0(playerListener);
                        }

                        fg5.c(
                                frozenVideoUri,
                                (to1) playerListener,
                                composer
                        );

                        // The update callback depends on both the player and the message. The
                        // non-short-circuit | makes both composer.h and composer.f run on every
                        // pass, and a change in either rebuilds the ChatUiTask of mode 17.
                        final boolean updateChanged = composer.h(videoPlayer) | composer.f(message);
                        Object update = composer.N();

                        if (updateChanged || update == wm0.a) {
                            update = new ChatUiTask(
                                    17,
                                    videoPlayer,
                                    message
                            );

                            composer.h0(update);
                        }

                        // The view interop call receives the update callback and fillWidth with
                        // flags 48. The player is reached only through that callback.
                        androidx.compose.ui.viewinterop.a.a(
                                (to1) update,
                                fillWidth,
                                null,
                                composer,
                                48
                        );

                        // This closes the group opened for the player path. The q(false) after the
                        // if/else then closes the video branch group, so each video path makes two
                        // q calls.
                        composer.q(false);
                    }

                    composer.q(false);
                    break;
                }

                default:
                    // Unknown types open and immediately close an empty group, so the button below
                    // is still drawn over the blank background.
                    composer.X(-2044246706);
                    composer.q(false);
                    break;
            }

            // The button is drawn after the switch, so it layers over whichever media branch ran.
            // It is aligned by ls1.f0 inside the root, padded 16, passed through bo2.J, uses
            // screen as its action and CoroutineLauncher.iconButtonContent as its content.
            gs alignment = ls1.f0;

            t25.j(
                    screen,
                    bo2.J(
                            androidx.compose.foundation.layout.a.i(
                                    androidx.compose.foundation.layout.b.a.a(
                                            modifierCompanion,
                                            alignment
                                    ),
                                    16.0f
                            )
                    ),
                    false,
                    null,
                    CoroutineLauncher.iconButtonContent,
                    composer,
                    196608,
                    28
            );

            // Closes the root node opened before the switch. Every path through the else block
            // reaches this call once.
            composer.q(true);
        }

        // Returns q45.a whether the body ran or was skipped.
        return q45.a;
    }

    @Override
    public final Object u(Object value, Object flags) {
        // Shared values are read once before the switch. progress stays 0 unless the
        // DownloadProgress path of the default branch computes it.
        int i = this.kind;
        float progress = 0.0f;
        ly2 modifierCompanion = ly2.X;
        // emptyValue is wm0.a, the sentinel compared with composer.N() in every cached-callback
        // check below. A slot equal to it means nothing has been stored there yet.
        aw emptyValue = wm0.a;
        Unit unit = q45.a;
        Object secondValue = this.second;
        Object firstValue = this.first;

        switch (i) {
            case 0: {
                // Draws the icon with description as its text, a modifier built by
                // androidx.compose.foundation.layout.c.l with 30, and tint ii0.c.
                sz1 icon = (sz1) firstValue;
                String description = (String) secondValue;
                bn0 composer = (bn0) value;
                int changed = ((Integer) flags).intValue();
                if ((changed & 3) == 2 && composer.E()) {
                    composer.S();
                } else {
                    long tint = ii0.c;
                    xx1.a(icon, description, androidx.compose.foundation.layout.c.l(modifierCompanion, 30.0f), tint, composer, 3456, 0);
                }
                return unit;
            }
            case 1: {
                // The ComputeTask (mode 4) click handler is rebuilt when composer.h reports a
                // different controller. The button colours come from colors.B and colors.v, and
                // its content is ExceptionHandling.buttonContent.
                j95 controller = (j95) firstValue;
                sr3 colors = (sr3) secondValue;
                bn0 composer = (bn0) value;
                int changed = ((Integer) flags).intValue();
                if ((changed & 3) == 2 && composer.E()) {
                    composer.S();
                } else {
                    boolean controllerChanged = composer.h(controller);
                    Object onClick = composer.N();
                    if (controllerChanged || onClick == emptyValue) {
                        onClick = new ComputeTask(controller, 4);
                        composer.h0(onClick);
                    }
                    ro1 action = (ro1) onClick;
                    ad3 buttonDefaults = ox.a_2;
                    pu.a(action, null, false, null, ox.a(colors.B, colors.v, 0L, 0L, composer, 12), null, null, ExceptionHandling.buttonContent, composer, 805306368, 494);
                }
                return unit;
            }
            case 2: {
                j95 controller = (j95) firstValue;
                ro1 onConfirm = (ro1) secondValue;
                bn0 composer = (bn0) value;
                int changed = ((Integer) flags).intValue();
                if ((changed & 3) == 2 && composer.E()) {
                    composer.S();
                } else {
                    // The non-short-circuit | makes both composer.h(controller) and
                    // composer.f(onConfirm) run on every pass. A change in either rebuilds
                    // CallbackLambda mode 1.
                    boolean inputsChanged = composer.h(controller) | composer.f(onConfirm);
                    Object onClick = composer.N();
                    if (inputsChanged || onClick == emptyValue) {
                        onClick = new CallbackLambda(controller, onConfirm, 1);
                        composer.h0(onClick);
                    }
                    pu.l((ro1) onClick, null, false, null, null, null, ExceptionHandling.textButtonContent, composer, 805306368, 510);
                }
                return unit;
            }
            case 3: {
                // Filled by the (String, sr3) constructor. The column always shows the fixed
                // warning text, and the note row is added only when hl4.F0(note) is false.
                String note = (String) secondValue;
                sr3 colors = (sr3) firstValue;
                bn0 composer = (bn0) value;
                int changed = ((Integer) flags).intValue();
                if ((changed & 3) == 2 && composer.E()) {
                    composer.S();
                } else {
                    dj0 columnPolicy = bj0.a(ku2.c_2, ls1.p0, composer, 0);
                    int columnHash = composer.P;
                    bg3 columnLocals = composer.m();
                    oy2 columnModifier = u32.M(composer, modifierCompanion);
                    tm0.g.getClass();
                    sn0 nodeCtor = sm0.b;
                    composer.b0();
                    if (composer.O) {
                        composer.l(nodeCtor);
                    } else {
                        composer.k0();
                    }
                    bo2.I(composer, sm0.f, columnPolicy);
                    bo2.I(composer, sm0.e, columnLocals);
                    q keySetter = sm0.g;
                    if (composer.O || !v32.m(composer.N(), columnHash)) {
                        d10.v(columnHash, composer, columnHash, keySetter);
                    }
                    bo2.I(composer, sm0.d, columnModifier);
                    mv4.b("Сообщение исчезнет у вас и у собеседника. Отменить будет нельзя.", null, 0L, is2.j(14), null, null, null, 0L, null, null, is2.j(20), 0, false, 0, 0, null, composer, 3078, 6, 130038);
                    // The note row has a bar 3 wide and 34 high, filled with colors.B at 0.7 alpha
                    // and rounded by r24.a(2.0f), followed by the note in colors.s at 0.75 alpha,
                    // size 13, and spaced 10 from the bar. A 14-high spacer separates it from the
                    // warning.
                    if (!hl4.F0(note)) {
                        composer.X(1885718627);
                        zn2.c(composer, androidx.compose.foundation.layout.c.f(modifierCompanion, 14.0f));
                        fs verticalCenter = ls1.n0;
                        y24 rowPolicy = x24.b(ku2.a_2, verticalCenter, composer, 48);
                        int rowHash = composer.P;
                        bg3 rowLocals = composer.m();
                        oy2 rowModifier = u32.M(composer, modifierCompanion);
                        composer.b0();
                        if (composer.O) {
                            composer.l(nodeCtor);
                        } else {
                            composer.k0();
                        }
                        bo2.I(composer, sm0.f, rowPolicy);
                        bo2.I(composer, sm0.e, rowLocals);
                        if (composer.O || !v32.m(composer.N(), rowHash)) {
                            d10.v(rowHash, composer, rowHash, keySetter);
                        }
                        bo2.I(composer, sm0.d, rowModifier);
                        wu.a(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.c.f(androidx.compose.foundation.layout.c.p(modifierCompanion, 3.0f), 34.0f), ii0.c(0.7f, colors.B), r24.a(2.0f)), composer, 0);
                        long noteColor = ii0.c(0.75f, colors.s);
                        long noteSize = is2.j(13);
                        mv4.b(note, androidx.compose.foundation.layout.a.m(modifierCompanion, 10.0f, 0.0f, 0.0f, 0.0f, 14), noteColor, noteSize, null, null, null, 0L, null, null, 0L, 0, false, 2, 0, null, composer, 3120, 3072, 122864);
                        composer.q(true);
                    } else {
                        composer.X(1864411986);
                    }
                    // q(false) closes whichever X group ran, then q(true) closes the column node.
                    // In the note path, the earlier q(true) has already closed the row, so the
                    // nesting stays balanced.
                    composer.q(false);
                    composer.q(true);
                }
                return unit;
            }
            case 4: {
                ro1 onDismiss = (ro1) firstValue;
                List items = (List) secondValue;
                bn0 composer = (bn0) value;
                int changed = ((Integer) flags).intValue();
                // With no skip gate, k22.k runs on every call with onDismiss and items, and
                // go2.P(7) is passed as its flags.
                k22.k(onDismiss, items, composer, go2.P(7));
                return unit;
            }
            case 5: {
                w12 owner = (w12) firstValue;
                ol0 content = (ol0) secondValue;
                bn0 composer = (bn0) value;
                int changed = ((Integer) flags).intValue();
                // Forwards to owner.d with content, again passing go2.P(7) as the flags.
                owner.d(content, composer, go2.P(7));
                return unit;
            }
            case 6: {
                ro1 onBack = (ro1) firstValue;
                ro1 onAction = (ro1) secondValue;
                bn0 composer = (bn0) value;
                int changed = ((Integer) flags).intValue();
                if ((changed & 3) == 2 && composer.E()) {
                    composer.S();
                } else {
                    // yg.a receives k22.f, then two wj.N-wrapped lambdas with fixed keys:
                    // ClickCallback over onBack and TrailingContentLambda mode 2 over onAction.
                    // Its colours come from AppUtilKt.rememberDividerStyle(ii0.f).
                    ky4 barColors = AppUtilKt.rememberDividerStyle(ii0.f, composer);
                    oy2 barModifier = bo2.J(modifierCompanion);
                    yg.a(k22.f, barModifier, wj.N(757818884, new ClickCallback(onBack, 1, (byte) 0), composer), wj.N(2097188859, new TrailingContentLambda(onAction, 2), composer), 0.0f, null, barColors, composer, 3462, 176);
                }
                return unit;
            }
            case 7: {
                // This branch draws no UI: value must be a PollData and flags a Long, and the
                // flags cast throws ClassCastException for any other type. The result is null when
                // the poll is left unchanged, and otherwise a Pair3 holding the closed copy and a
                // JSON event.
                ChatRepository chatRepository = (ChatRepository) firstValue;
                String targetUuid = (String) secondValue;
                PollData pollData = (PollData) value;
                ((Long) flags).getClass();
                // pollData.getClass() and currentUserId.getClass() throw NullPointerException on
                // null, so neither a null poll nor a repository without a current user gets past
                // this point.
                pollData.getClass();
                String currentUserId = chatRepository.currentUserId;
                currentUserId.getClass();
                PollData updated;
                // A poll with closed set stays unchanged, as does one where hl4.F0 holds for
                // currentUserId. Otherwise a closed copy is made.
                if (pollData.closed || hl4.F0(currentUserId) || !currentUserId.equals(currentUserId)) {
                    updated = pollData;
                } else {
                    // The copy keeps options, votes, allowsCustomOptions, multipleAnswers and
                    // correctOptionId from the original. For example, an open poll with a user id
                    // for which hl4.F0 is false produces a new object here.
                    updated = new PollData(pollData.options, pollData.votes, true, pollData.allowsCustomOptions, pollData.multipleAnswers, pollData.correctOptionId);
                }
                Pair3 result;
                // This is an identity test, not equals. Only the branch that built a new object
                // yields a Pair3 with a "poll_close" event naming targetUuid, so an already-closed
                // poll returns null.
                if (updated == pollData) {
                    result = null;
                } else {
                    JSONObject closeEvent = JsonBuilders.jsonOf("type", "poll_close", "targetUuid", targetUuid);
                    result = new Pair3(updated, closeEvent);
                }
                return result;
            }
            case 8: {
                String title = (String) secondValue;
                hp1 content = (hp1) firstValue;
                bn0 composer = (bn0) value;
                int changed = ((Integer) flags).intValue();
                // Passes go2.P(1) as the flags, where the other forwarding cases pass go2.P(7).
                PlayerFormatter.render(title, content, composer, go2.P(1));
                return unit;
            }
            case 9: {
                // Both inputs are k13. textState holds a String, and inputState holds a yu4 whose
                // a.X is the raw input text checked below.
                k13 textState = (k13) firstValue;
                k13 inputState = (k13) secondValue;
                bn0 composer = (bn0) value;
                int changed = ((Integer) flags).intValue();
                if ((changed & 3) == 2 && composer.E()) {
                    composer.S();
                } else {
                    dj0 columnPolicy = bj0.a(ku2.c_2, ls1.p0, composer, 0);
                    int columnHash = composer.P;
                    bg3 columnLocals = composer.m();
                    oy2 columnModifier = u32.M(composer, modifierCompanion);
                    tm0.g.getClass();
                    sn0 nodeCtor = sm0.b;
                    composer.b0();
                    if (composer.O) {
                        composer.l(nodeCtor);
                    } else {
                        composer.k0();
                    }
                    bo2.I(composer, sm0.f, columnPolicy);
                    bo2.I(composer, sm0.e, columnLocals);
                    q keySetter = sm0.g;
                    if (composer.O || !v32.m(composer.N(), columnHash)) {
                        d10.v(columnHash, composer, columnHash, keySetter);
                    }
                    bo2.I(composer, sm0.d, columnModifier);
                    String text = (String) textState.getValue();
                    oy2 textModifier = androidx.compose.foundation.layout.c.d(modifierCompanion, 1.0f);
                    // The two StateSetterLambda handlers (modes 7 and 8) are created only when
                    // their slot holds wm0.a, with no change check on their k13.
                    Object onTextChange = composer.N();
                    if (onTextChange == emptyValue) {
                        onTextChange = new StateSetterLambda(7, textState);
                        composer.h0(onTextChange);
                    }
                    ub3.b(text, (to1) onTextChange, textModifier, false, null, v32.e, null, false, null, null, null, false, 0, 0, null, null, composer, 1573296, 0, 8388536);
                    zn2.c(composer, androidx.compose.foundation.layout.c.f(modifierCompanion, 8.0f));
                    String input = ((yu4) inputState.getValue()).a.X;
                    // Ошибку показываем только для непустого ввода без '@'.
                    String error = (!hl4.v0(input, '@') && input.length() != 0) ? InputValidation.errorFor(input) : null;
                    yu4 inputValue = (yu4) inputState.getValue();
                    // isError and SupportingTextLambda mode 4 both follow error. An empty input
                    // gives null through the length test, and any input for which hl4.v0(input,
                    // '@') holds also gives null. Otherwise error is
                    // InputValidation.errorFor(input).
                    boolean isError = error != null;
                    oy2 inputModifier = androidx.compose.foundation.layout.c.d(modifierCompanion, 1.0f);
                    Object onInputChange = composer.N();
                    if (onInputChange == emptyValue) {
                        onInputChange = new StateSetterLambda(8, inputState);
                        composer.h0(onInputChange);
                    }
                    ub3.a(inputValue, (to1) onInputChange, inputModifier, false, null, v32.f, v32.g, wj.N(-1102792112, new SupportingTextLambda(error, 4), composer), isError, null, null, null, true, 0, 0, null, null, composer, 14156208, 12583296, 8245048);
                    composer.q(true);
                }
                return unit;
            }
            case 10: {
                Context context = (Context) firstValue;
                sr3 colors = (sr3) secondValue;
                bn0 composer = (bn0) value;
                int changed = ((Integer) flags).intValue();
                if ((changed & 3) == 2 && composer.E()) {
                    composer.S();
                } else {
                    // ContextActionLambda mode 7 is rebuilt on a context change. The button label
                    // is ColorContentLambda mode 6 over colors, wrapped by wj.N.
                    boolean contextChanged = composer.h(context);
                    Object onClick = composer.N();
                    if (contextChanged || onClick == emptyValue) {
                        onClick = new ContextActionLambda(context, 7);
                        composer.h0(onClick);
                    }
                    pu.l((ro1) onClick, null, false, null, null, null, wj.N(1833625782, new ColorContentLambda(colors, 6), composer), composer, 805306368, 510);
                }
                return unit;
            }
            case 11: {
                Context context = (Context) firstValue;
                ro1 onSecondary = (ro1) secondValue;
                bn0 composer = (bn0) value;
                int changed = ((Integer) flags).intValue();
                if ((changed & 3) == 2 && composer.E()) {
                    composer.S();
                } else {
                    // A row of two buttons separated by a spacer made by
                    // androidx.compose.foundation.layout.a.k with 2. The first button's action is
                    // ContextActionLambda mode 8, cached per context. The second uses onSecondary
                    // directly, so it needs no cache.
                    y24 rowPolicy = x24.b(ku2.a_2, ls1.m0, composer, 0);
                    int rowHash = composer.P;
                    bg3 rowLocals = composer.m();
                    oy2 rowModifier = u32.M(composer, modifierCompanion);
                    tm0.g.getClass();
                    sn0 nodeCtor = sm0.b;
                    composer.b0();
                    if (composer.O) {
                        composer.l(nodeCtor);
                    } else {
                        composer.k0();
                    }
                    bo2.I(composer, sm0.f, rowPolicy);
                    bo2.I(composer, sm0.e, rowLocals);
                    q keySetter = sm0.g;
                    if (composer.O || !v32.m(composer.N(), rowHash)) {
                        d10.v(rowHash, composer, rowHash, keySetter);
                    }
                    bo2.I(composer, sm0.d, rowModifier);
                    boolean contextChanged = composer.h(context);
                    Object onClick = composer.N();
                    if (contextChanged || onClick == emptyValue) {
                        onClick = new ContextActionLambda(context, 8);
                        composer.h0(onClick);
                    }
                    pu.l((ro1) onClick, null, false, null, null, null, EventBusFactory.primaryLabel, composer, 805306368, 510);
                    zn2.c(composer, androidx.compose.foundation.layout.a.k(modifierCompanion, 2.0f, 0.0f, 2));
                    pu.l(onSecondary, null, false, null, null, null, EventBusFactory.secondaryLabel, composer, 805306368, 510);
                    composer.q(true);
                }
                return unit;
            }
            case 12: {
                // entries' value is read as a List on every pass. An empty list shows fixed text,
                // and a non-empty one a list sized through c.h with 0 and 380, spaced 6, whose
                // items come from ChatUiTask mode 8.
                vj4 entries = (vj4) firstValue;
                sr3 colors = (sr3) secondValue;
                bn0 composer = (bn0) value;
                int changed = ((Integer) flags).intValue();
                if ((changed & 3) == 2 && composer.E()) {
                    composer.S();
                } else if (((List) entries.getValue()).isEmpty()) {
                    composer.X(908646812);
                    mv4.b("Пока пусто. Записи появляются при отправке сообщений и изменениях соединения.", null, 0L, is2.j(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131062);
                    composer.q(false);
                } else {
                    composer.X(908911366);
                    oy2 listModifier = androidx.compose.foundation.layout.c.h(modifierCompanion, 0.0f, 380.0f, 1);
                    bj spacing = new bj(6.0f, true, q.o0);
                    // The item builder captures both entries and colors, so a change in either,
                    // checked with the non-short-circuit |, rebuilds it.
                    boolean inputsChanged = composer.f(entries) | composer.f(colors);
                    Object listContent = composer.N();
                    if (inputsChanged || listContent == emptyValue) {
                        listContent = new ChatUiTask(8, entries, colors);
                        composer.h0(listContent);
                    }
                    k22.i(24582, 238, spacing, null, composer, null, (to1) listContent, null, listModifier, null, false);
                    composer.q(false);
                }
                return unit;
            }
            case 13:
                // The Integer flags are unboxed to int when they are passed in. A null flags value
                // would throw NullPointerException here.
                return renderMessage((bn0) value,
                        (Integer) flags);
            case 14: {
                sr3 colors = (sr3) firstValue;
                // The k13 cast result is held as vj4, and its value is read as a String. When
                // hl4.F0 is false for that text, the tint is field b of the pi0 read through
                // qi0.a; otherwise it is colors.u. The icon is fc2.u().
                vj4 inputState = (k13) secondValue;
                bn0 composer = (bn0) value;
                int changed = ((Integer) flags).intValue();
                if ((changed & 3) == 2 && composer.E()) {
                    composer.S();
                } else {
                    sz1 icon = fc2.u();
                    long tint;
                    if (!hl4.F0((String) inputState.getValue())) {
                        composer.X(2006500507);
                        tint = ((pi0) composer.k(qi0.a)).b;
                        composer.q(false);
                    } else {
                        composer.X(2006502235);
                        composer.q(false);
                        tint = colors.u;
                    }
                    xx1.a(
                            icon,
                            "Добавить сайт",
                            null,
                            tint,
                            composer,
                            48,
                            4
                    );
                }
                return unit;
            }
            case 15: {
                // If onDismiss is already an Action it is cast and used as is; otherwise it is
                // wrapped with a method reference to its o method. Case 16 does the same for
                // onValue, using DbTransaction and f.
                ro1 onDismiss = (ro1) firstValue;
                hp1 content = (hp1) secondValue;
                bn0 composer = (bn0) value;
                int changed = ((Integer) flags).intValue();
                // The poll-creation dialog's restart: AppUtils.pollTitleBar.
                AppUtils.pollTitleBar(onDismiss instanceof Action ? (Action) onDismiss : onDismiss::o, content, composer, go2.P(7));
                return unit;
            }
            case 16: {
                ro1 onDismiss = (ro1) firstValue;
                to1 onValue = (to1) secondValue;
                bn0 composer = (bn0) value;
                int changed = ((Integer) flags).intValue();
                // The single-field input dialog's restart: AppUtils.pollInputRow.
                AppUtils.pollInputRow(onDismiss instanceof Action ? (Action) onDismiss : onDismiss::o, onValue instanceof DbTransaction ? (DbTransaction) onValue : onValue::f, composer, go2.P(7));
                return unit;
            }
            case 17: {
                // UpdateAvailable shows a row with a confirm button (UpdateActionLambda mode 1,
                // keyed on context and state) and a second button (LogConfig 16, cached once).
                // InstallPermissionRequired shows one button with mode 2, UpdateDownloaded one
                // with LogConfig 14, and any other state emits only an empty group.
                UpdateUiState state = (UpdateUiState) firstValue;
                Context context = (Context) secondValue;
                bn0 composer = (bn0) value;
                int changed = ((Integer) flags).intValue();
                if ((changed & 3) == 2 && composer.E()) {
                    composer.S();
                } else if (state instanceof UpdateAvailable) {
                    composer.X(-931805648);
                    y24 rowPolicy = x24.b(ku2.a_2, ls1.m0, composer, 0);
                    int rowHash = composer.P;
                    bg3 rowLocals = composer.m();
                    oy2 rowModifier = u32.M(composer, modifierCompanion);
                    tm0.g.getClass();
                    sn0 nodeCtor = sm0.b;
                    composer.b0();
                    if (composer.O) {
                        composer.l(nodeCtor);
                    } else {
                        composer.k0();
                    }
                    bo2.I(composer, sm0.f, rowPolicy);
                    bo2.I(composer, sm0.e, rowLocals);
                    q keySetter = sm0.g;
                    if (composer.O || !v32.m(composer.N(), rowHash)) {
                        d10.v(rowHash, composer, rowHash, keySetter);
                    }
                    bo2.I(composer, sm0.d, rowModifier);
                    // Both composer.h checks always run because of the non-short-circuit |. A new
                    // context or a new state object rebuilds the confirm action.
                    boolean inputsChanged = composer.h(context) | composer.h(state);
                    Object onConfirm = composer.N();
                    if (inputsChanged || onConfirm == emptyValue) {
                        onConfirm = new UpdateActionLambda(context, state, 1);
                        composer.h0(onConfirm);
                    }
                    pu.l((ro1) onConfirm, null, false, null, null, null, pu.e, composer, 805306368, 510);
                    Object onLater = composer.N();
                    if (onLater == emptyValue) {
                        onLater = new LogConfig(16);
                        composer.h0(onLater);
                    }
                    pu.l((ro1) onLater, null, false, null, null, null, pu.f, composer, 805306374, 510);
                    // q(true) closes the row node and q(false) closes the UpdateAvailable group.
                    // The other branches have no row, so they call only q(false).
                    composer.q(true);
                    composer.q(false);
                } else if (state instanceof InstallPermissionRequired) {
                    composer.X(-931790567);
                    boolean inputsChanged = composer.h(context) | composer.h(state);
                    Object onConfirm = composer.N();
                    if (inputsChanged || onConfirm == emptyValue) {
                        onConfirm = new UpdateActionLambda(context, state, 2);
                        composer.h0(onConfirm);
                    }
                    pu.l((ro1) onConfirm, null, false, null, null, null, pu.g, composer, 805306368, 510);
                    composer.q(false);
                } else if (state instanceof UpdateDownloaded) {
                    composer.X(-931781558);
                    Object onConfirm = composer.N();
                    if (onConfirm == emptyValue) {
                        onConfirm = new LogConfig(14);
                        composer.h0(onConfirm);
                    }
                    pu.l((ro1) onConfirm, null, false, null, null, null, pu.h, composer, 805306374, 510);
                    composer.q(false);
                } else {
                    composer.X(1179717585);
                    composer.q(false);
                }
                return unit;
            }
            default: {
                // Status text for each UpdateUiState subtype, placed in a column. An unknown
                // subtype yields an empty column. The states are tested in a fixed order, and the
                // first instanceof match wins.
                UpdateUiState state = (UpdateUiState) firstValue;
                sr3 colors = (sr3) secondValue;
                bn0 composer = (bn0) value;
                int changed = ((Integer) flags).intValue();
                if ((changed & 3) == 2 && composer.E()) {
                    composer.S();
                } else {
                    dj0 columnPolicy = bj0.a(ku2.c_2, ls1.p0, composer, 0);
                    int columnHash = composer.P;
                    bg3 columnLocals = composer.m();
                    oy2 columnModifier = u32.M(composer, modifierCompanion);
                    tm0.g.getClass();
                    sn0 nodeCtor = sm0.b;
                    composer.b0();
                    if (composer.O) {
                        composer.l(nodeCtor);
                    } else {
                        composer.k0();
                    }
                    bo2.I(composer, sm0.f, columnPolicy);
                    bo2.I(composer, sm0.e, columnLocals);
                    q keySetter = sm0.g;
                    if (composer.O || !v32.m(composer.N(), columnHash)) {
                        d10.v(columnHash, composer, columnHash, keySetter);
                    }
                    bo2.I(composer, sm0.d, columnModifier);
                    if (state instanceof CheckingState) {
                        composer.X(2062624995);
                        mv4.b("Спрашиваю сервер о свежей сборке…", null, 0L, is2.j(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131062);
                        composer.q(false);
                    } else if (state instanceof NoUpdate) {
                        composer.X(2062629582);
                        mv4.b("У вас версия 7.1 — новее пока нет.", null, 0L, is2.j(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131062);
                        composer.q(false);
                    } else if (state instanceof UpdateAvailable) {
                        composer.X(-482742784);
                        // The size suffix is added only when size > 0. For example, a positive
                        // size appends " · " plus MiscUtilsKt.formatBytes(size) after the version,
                        // while a zero or negative size leaves only the version.
                        UpdateInfo updateInfo = ((UpdateAvailable) state).info;
                        String version = updateInfo.version;
                        long size = updateInfo.size;
                        mv4.b(JsonBuilders.concat("Установлена 7.1, на сервере ", version, size > 0L ? " · ".concat(MiscUtilsKt.formatBytes(size)) : ""), null, 0L, is2.j(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131062);
                        String notes = updateInfo.notes;
                        // Notes are shown only when they are non-null and hl4.F0 is false for
                        // them, in colors.t at size 13 after a spacer 10 high. A fixed hint in
                        // field s of the pi0 always follows.
                        if (notes != null && !hl4.F0(notes)) {
                            composer.X(-482304692);
                            zn2.c(composer, androidx.compose.foundation.layout.c.f(modifierCompanion, 10.0f));
                            long notesSize = is2.j(13);
                            mv4.b(notes, null, colors.t, notesSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                        } else {
                            composer.X(-486734406);
                        }
                        composer.q(false);
                        zn2.c(composer, androidx.compose.foundation.layout.c.f(modifierCompanion, 10.0f));
                        long hintSize = is2.j(12);
                        mv4.b("Переписка и настройки останутся на месте: это обновление, а не установка заново.", null, ((pi0) composer.k(qi0.a)).s, hintSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                        composer.q(false);
                    } else if (state instanceof DownloadProgress) {
                        composer.X(-481650313);
                        DownloadProgress download = (DownloadProgress) state;
                        long downloaded = download.received;
                        long total = download.total;
                        // progress is received divided by total, as a float. For example, 512 of
                        // 2048 gives 0.25. A total of zero or less skips the division, so progress
                        // stays 0 and no division by zero occurs.
                        if (total > 0L) {
                            progress = (float) downloaded / total;
                        }
                        // ProgressLambda captures the current fraction and is rebuilt whenever
                        // composer.c(progress) reports a change. The indicator therefore always
                        // receives a lambda holding this pass's value.
                        boolean progressChanged = composer.c(progress);
                        Object progressValue = composer.N();
                        if (progressChanged || progressValue == emptyValue) {
                            progressValue = new ProgressLambda(progress);
                            composer.h0(progressValue);
                        }
                        eo3.b((ro1) progressValue, androidx.compose.foundation.layout.c.d(modifierCompanion, 1.0f), colors.D, 0L, 0, 0.0f, null, composer, 48);
                        zn2.c(composer, androidx.compose.foundation.layout.c.f(modifierCompanion, 10.0f));
                        // With a positive total, the text is the formatted received amount, then "
                        // из ", then the formatted total. Otherwise it is only the formatted
                        // received amount.
                        mv4.b(total > 0L ? MiscUtilsKt.formatBytes(downloaded) + " из " + MiscUtilsKt.formatBytes(total) : MiscUtilsKt.formatBytes(downloaded), null, 0L, is2.j(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131062);
                        composer.q(false);
                    } else if (state instanceof UpdateDownloaded) {
                        composer.X(2062699530);
                        mv4.b("Файл скачан и проверен. Дальше установку подтверждает система — приложение закроется и откроется уже обновлённым.", null, 0L, is2.j(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131062);
                        composer.q(false);
                    } else if (state instanceof InstallPermissionRequired) {
                        composer.X(2062710697);
                        mv4.b("Android разрешает установку только источникам, которым вы доверяете. Откройте настройки и разрешите установку для Q-Ку — после этого вернитесь сюда и нажмите «Установить».", null, 0L, is2.j(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131062);
                        composer.q(false);
                    } else if (state instanceof InstallStarted) {
                        composer.X(2062724519);
                        mv4.b("Файл передан системному установщику. Подтвердите установку в открывшемся окне.", null, 0L, is2.j(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131062);
                        composer.q(false);
                    } else if (state instanceof UpdateError) {
                        composer.X(-479754756);
                        // UpdateError shows its own message in colors.B at size 14.
                        String errorMessage = ((UpdateError) state).message;
                        long errorSize = is2.j(14);
                        mv4.b(errorMessage, null, colors.B, errorSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                        composer.q(false);
                    } else {
                        composer.X(-479665352);
                        composer.q(false);
                    }
                    // Closes the column node opened at the start of this branch. Each state path
                    // closes its own X group first.
                    composer.q(true);
                }
                return unit;
            }
        }
    }

    /**
     * The general form: it stores kind, first and second as given. Their types must match what the
     * chosen branch of u casts them to.
     */
    public ChatContentLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Fills the same three fields as the three-argument form; tag is not stored.
     */
    public ChatContentLambda(Object first, int tag, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Always builds a kind-3 instance. text becomes the note shown under the fixed warning, and
     * colors is the sr3 used for the note's bar and text colour.
     */
    public ChatContentLambda(String text, sr3 colors) {
        this.kind = 3;
        this.second = text;
        this.first = colors;
    }
}
