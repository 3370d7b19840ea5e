/*
 * Holds three captured values and a kind number, and its two-argument invoke switches on kind to
 * run one of several unrelated bodies. Kind 0 sends a call signal over the signaling socket, kind
 * 7 applies a poll vote and builds the matching JSON message, and kind 13 navigates to a board or
 * duel route. The other kinds are composable content: they remember click handlers in composer
 * slots and render icons, panels or other composables. Each case casts first, second and third to
 * fixed types, so the constructor that set kind must have stored values of exactly those types.
 */
package unnamed;

import kotlin.Unit;
import android.content.Context;

import io.socket.client.Socket;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.alrotix.qky_bt.MainActivity;
import ru.alrotix.qky_bt.data.local.entity.Message;

public final class ChatStateHolder implements SuspendFunction {
    /**
     * Selects the branch in invoke. Values 0 to 14 pick explicit cases, and any other value falls
     * through to the default text-style body.
     */
    public final int kind;
    /**
     * The captured values are untyped; each branch of invoke casts them to its own types.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Builds the poll-vote body (kind 7). The string goes into second and the list into third,
     * which is the order case 7 reads them in.
     */
    public ChatStateHolder(ChatRepository chatRepository, List list, String str) {
        this.kind = 7;
        this.first = chatRepository;
        this.third = list;
        this.second = str;
    }

    // Runs the body selected by kind; composable bodies skip when (flags & 3) == 2 and the composer allows it
    @Override
    public final Object invoke(Object input, Object extra) {
        int i = this.kind;
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        Socket socket = null;
        Object result = null;
        // Sentinel that rememberedValue returns for a slot never written, used to detect the first
        // composition.
        EmptyMarker empty = ComposerKt.Empty;
        Unit unit = Unit.INSTANCE;
        Object thirdValue = this.third;
        Object secondValue = this.second;
        Object firstValue = this.first;
        switch (i) {
            // input is the signal kind string and extra is the JSON payload.
            case 0: {
                CallManager callManager = (CallManager) firstValue;
                String callId = (String) secondValue;
                String recipient = (String) thirdValue;
                String str = (String) input;
                JSONObject jSONObject = (JSONObject) extra;
                // getClass on the two arguments throws NullPointerException when either is null,
                // so null input fails before anything is sent.
                str.getClass();
                jSONObject.getClass();
                Socket callSocket = callManager.signaling.socket;
                // A signal is emitted only when a socket exists and reports connected; otherwise
                // result stays null and the signal is dropped without error.
                if (callSocket != null) {
                    if (callSocket.connected()) {
                        socket = callSocket;
                        result = socket;
                    }
                    if (result != null) {
                        Object[] args = new Object[1];
                        // The emitted object carries callId and to from the captured values, plus
                        // kind and payload from the arguments.
                        JSONObject message = JsonBuilders.objectOf("callId", callId, "to", recipient);
                        args[0] = message;
                        try {
                            message.put("kind", str);
                            message.put("payload", jSONObject);
                        } catch (JSONException e) {
                            // JSONException is checked, so it is rethrown as an unchecked
                            // exception to fit the invoke signature.
                            throw new IllegalStateException(e);
                        }
                        socket.emit("call:signal", args);
                    }
                }
                return unit;
            }
            case 1: {
                CallState callViewState = (CallState) firstValue;
                EndReason callParticipant = (EndReason) secondValue;
                Modifier2 modifier = (Modifier2) thirdValue;
                Composer composer = (Composer) input;
                ((Integer) extra).getClass();
                // The incoming flags Integer is only null-checked; the call always passes
                // changedFlags(9) instead of the caller's flags.
                CallUi.callInfo(callViewState, callParticipant, modifier, (bn0) composer, CoroutineTimeouts.changedFlags(9));
                return unit;
            }
            case 2: {
                Message message = (Message) firstValue;
                Action action = (Action) secondValue;
                Action action2 = (Action) thirdValue;
                Composer composer = (Composer) input;
                ((Integer) extra).getClass();
                // Forwards to the pinned-message bar with fixed changed flags of 1; the caller's
                // flag value is not used.
                ChatMediaUtilsKt.PinnedMessageBar(message, action, action2, composer, CoroutineTimeouts.changedFlags(1));
                return unit;
            }
            case 3: {
                Action action = (Action) firstValue;
                MutableState mutableState = (MutableState) secondValue;
                sr3 colorScheme = (sr3) thirdValue;
                Composer composer = (Composer) input;
                if ((((Integer) extra).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The ClickAction is rebuilt only when action changes or the slot is empty. A
                    // different mutableState or colorScheme alone does not rebuild it.
                    boolean changed = composer.changed(action);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == empty) {
                        remembered = new ClickAction(action, mutableState, 0);
                        composer.updateRememberedValue(remembered);
                    }
                    AppUtils2.RenderIcon((Action) remembered, null, false, null, null, null, ComposeLambdas.rememberLambda(1334836143, new ComposeSlotContent(colorScheme, 0), composer), composer, 805306368, 510);
                }
                return unit;
            }
            case 4: {
                String str = (String) secondValue;
                Context context = (Context) firstValue;
                MutableState mutableState = (MutableState) thirdValue;
                Composer composer = (Composer) input;
                if ((((Integer) extra).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Emits a layout node by hand. The measure policy is computed first, then the
                    // node is created when inserting or reused otherwise, and the measure policy,
                    // local map, key hash and modifier are written to it.
                    y24 rowPolicy = x24.b(ku2.a_2, ls1.m0, (bn0) composer, 0);
                    int keyHash = composer.compoundKeyHash;
                    LocalValueMap scopeHolder = composer.currentLocalMap();
                    Modifier2 modifier = StreamCloser.materializeModifier(composer, modifierCompanion);
                    tm0.g.getClass();
                    Setter setter = Updaters.CONSTRUCTOR;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(setter);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(composer, Updaters.SET_MEASURE, rowPolicy);
                    Updater.set(composer, Updaters.SET_DENSITY, scopeHolder);
                    NodeApply nodeApply = Updaters.SET_COMPOSITE_KEY;
                    // The composite key hash is written only on insert or when the stored value
                    // differs, which avoids redundant updates on recomposition.
                    if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), keyHash)) {
                        StringBuilderFactory.applyKeyHash(keyHash, composer, keyHash, nodeApply);
                    }
                    Updater.set(composer, Updaters.SET_MODIFIER, modifier);
                    // The two replace-group keys differ, so the composer treats "string present"
                    // and "string absent" as distinct group shapes. The first icon appears only
                    // when the string is non-null.
                    if (str != null) {
                        composer.startReplaceGroup(-281122701);
                        // The task is rebuilt when either the context instance or the string
                        // changes.
                        boolean changed = composer.changedInstance(context) | composer.changed(str);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == empty) {
                            remembered = new MessageTask(context, str, mutableState, 4);
                            composer.updateRememberedValue(remembered);
                        }
                        AppUtils2.RenderIcon((Action) remembered, null, false, null, null, null, ExceptionHandling.openIconContent, composer, 805306368, 510);
                    } else {
                        composer.startReplaceGroup(-297951268);
                    }
                    // Closes the replace group opened in either branch above, so both branches
                    // must start exactly one group.
                    composer.end(false);
                    // The toggle handler has no keys: it is created once per slot and never
                    // rebuilt.
                    Object toggle = composer.rememberedValue();
                    if (toggle == empty) {
                        toggle = new ToggleAction(12, mutableState);
                        composer.updateRememberedValue(toggle);
                    }
                    AppUtils2.RenderIcon((Action) toggle, null, false, null, null, null, ExceptionHandling.toggleIconContent, composer, 805306374, 510);
                    // Closes the node started with startNode.
                    composer.end(true);
                }
                return unit;
            }
            case 5: {
                SuspendFunction function = (SuspendFunction) firstValue;
                sr3 colorScheme = (sr3) secondValue;
                MutableState mutableState = (MutableState) thirdValue;
                Composer composer = (Composer) input;
                if ((((Integer) extra).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The StateCallback is rebuilt only when the captured function changes.
                    boolean changed = composer.changed(function);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == empty) {
                        remembered = new StateCallback(2, mutableState, function);
                        composer.updateRememberedValue(remembered);
                    }
                    // The icon is clipped to a 12-unit rounded shape, and its background is
                    // colorScheme.C at 16% alpha.
                    AppUtils2.RenderIcon((Action) remembered, androidx.compose.foundation.a.b(ExceptionHandling.clip(modifierCompanion, r24.a(12.0f)), ColorValue.withAlpha(0.16f, colorScheme.C), ku2.k), false, null, null, null, ComposeLambdas.rememberLambda(32922062, new ComposeSlotContent(colorScheme, 2), composer), composer, 805306368, 508);
                }
                return unit;
            }
            case 6: {
                DbTransaction dbTransaction = (DbTransaction) firstValue;
                sr3 colorScheme = (sr3) secondValue;
                MutableState mutableState = (MutableState) thirdValue;
                Composer composer = (Composer) input;
                if ((((Integer) extra).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The ClickWrapper is rebuilt only when the transaction object changes.
                    boolean changed = composer.changed(dbTransaction);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == empty) {
                        remembered = new ClickWrapper(0, dbTransaction, mutableState);
                        composer.updateRememberedValue(remembered);
                    }
                    Action action = (Action) remembered;
                    ButtonShape defaultShape = ButtonDefaults.defaultShape;
                    // Panel colors come from colorScheme.C and colorScheme.v; the two zero values
                    // are passed as the remaining colors.
                    AppUtils2.RenderPanel(action, null, false, null, ButtonDefaults.colors(colorScheme.C, colorScheme.v, 0L, 0L, composer, 12), null, null, ChatMediaUtilsKt.memoActionD, composer, 805306368, 494);
                }
                return unit;
            }
            case 7: {
                ChatRepository chatRepository = (ChatRepository) firstValue;
                List list = (List) thirdValue;
                String targetUuid = (String) secondValue;
                PollData pollData = (PollData) input;
                // Unboxing the Long throws NullPointerException when extra is null.
                long longValue = (Long) extra;
                pollData.getClass();
                String userId = chatRepository.currentUserId;
                // addVote returns the same instance when nothing changed. In that case the branch
                // returns null, which tells the caller that no message needs to be sent.
                PollData updated = MessageCodec.addVote(pollData, userId, list, longValue);
                if (updated != pollData) {
                    JSONObject vote = JsonBuilders.objectOf("type", "poll_vote", "targetUuid", targetUuid);
                    PollVote pollVote = (PollVote) updated.votes.get(userId);
                    try {
                        // options lists the current user's selected option ids after the update,
                        // or an empty array when the user has no vote entry.
                        vote.put("options", new JSONArray(pollVote != null ? pollVote.optionIds : EmptyCollections.LIST));
                    } catch (JSONException e) {
                        throw new IllegalStateException(e);
                    }
                    // Returns the updated poll together with the vote message, so the caller can
                    // apply both.
                    result = new Pair3(updated, vote);
                }
                return result;
            }
            case 8: {
                Action action = (Action) firstValue;
                Action action2 = (Action) secondValue;
                sr3 colorScheme = (sr3) thirdValue;
                Composer composer = (Composer) input;
                if ((((Integer) extra).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    yg.a(StreamCloser.titleContent, null, ComposeLambdas.rememberLambda(-610517865, new ClickCallback(action, 2, (byte) 0), composer), ComposeLambdas.rememberLambda(-1144874802, new ContentAction(action2, colorScheme), composer), 0.0f, null, AppUtilKt.rememberDividerStyle(ColorValue.defaultColor, composer), (bn0) composer, 3462, 178);
                }
                return unit;
            }
            case 9: {
                MutableState mutableState = (MutableState) firstValue;
                MutableState mutableState2 = (MutableState) secondValue;
                sr3 colorScheme = (sr3) thirdValue;
                Composer composer = (Composer) input;
                if ((((Integer) extra).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The ClearAction has no keys, so it is created once and kept for the life of
                    // the slot.
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new ClearAction(mutableState, mutableState2, 1);
                        composer.updateRememberedValue(remembered);
                    }
                    ResourceCloser.RenderButton((Action) remembered, null, false, null, ComposeLambdas.rememberLambda(2095393830, new SchemeContent(colorScheme, 4), composer), composer, 196614, 30);
                }
                return unit;
            }
            case 10: {
                String str = (String) secondValue;
                DbTransaction dbTransaction = (DbTransaction) firstValue;
                DbTransaction dbTransaction2 = (DbTransaction) thirdValue;
                Composer composer = (Composer) input;
                ((Integer) extra).getClass();
                // Forwards to ActionRow with fixed changed flags of 1; the caller's flag value is
                // not used.
                ExceptionHandling.ActionRow(str, dbTransaction, dbTransaction2, composer, CoroutineTimeouts.changedFlags(1));
                return unit;
            }
            case 11: {
                List list = (List) firstValue;
                ComposeFunction3 itemContent = (ComposeFunction3) secondValue;
                Action action = (Action) thirdValue;
                Composer composer = (Composer) input;
                ((Integer) extra).getClass();
                // Forwards to the contacts screen with fixed changed flags of 1; the caller's flag
                // value is not used.
                BadgeAndMathUtils.ContactsScreen(list, itemContent, action, composer, CoroutineTimeouts.changedFlags(1));
                return unit;
            }
            case 12: {
                ArrayList list = (ArrayList) firstValue;
                Action action = (Action) secondValue;
                DbTransaction dbTransaction = (DbTransaction) thirdValue;
                Composer composer = (Composer) input;
                ((Integer) extra).getClass();
                // Forwards to RenderList with fixed changed flags of 49; the caller's flag value
                // is not used.
                ResourceCloser.RenderList(list, action, dbTransaction, composer, CoroutineTimeouts.changedFlags(49));
                return unit;
            }
            case 13: {
                AppNavigator navigator = (AppNavigator) firstValue;
                String str = (String) secondValue;
                String str2 = (String) thirdValue;
                GameState2 duelState = (GameState2) input;
                GameState boardState = (GameState) extra;
                int flag = MainActivity.instanceId;
                // A board state takes priority over a duel state. When both are null, nothing
                // happens.
                if (boardState != null) {
                    // With second "a" and third "b", the route is "board/a/b".
                    Navigator.navigate(navigator, StringBuilderFactory.concat("board/", str, "/", str2), null, 6);
                } else if (duelState != null) {
                    // Masks the seed to its low 32 bits as an unsigned number, so a seed of -1
                    // appears in the route as 4294967295.
                    long j = duelState.getSeed() & 4294967295L;
                    Navigator.navigate(navigator, "game/" + duelState.getGame() + "/" + j + "/duel/" + str + "/" + str2, null, 6);
                }
                return unit;
            }
            case 14: {
                DbTransaction dbTransaction = (DbTransaction) firstValue;
                Action action = (Action) secondValue;
                ReadableState readableState = (MutableState) thirdValue;
                Composer composer = (Composer) input;
                if ((((Integer) extra).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The task is rebuilt when either the transaction or the action changes.
                    boolean changed = composer.changed(dbTransaction) | composer.changed(action);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == empty) {
                        remembered = new MessageTask(dbTransaction, action, readableState, 7);
                        composer.updateRememberedValue(remembered);
                    }
                    // The confirm icon is enabled only while the state's string is not blank. A
                    // null value would fail the cast chain only if isBlank rejects null.
                    AppUtils2.RenderIcon((Action) remembered, null, !StringUtils.isBlank((String) readableState.getValue()), null, null, null, ChannelHelper.confirmIconContent, composer, 805306368, 506);
                }
                return unit;
            }
            default: {
                TextStyle textStyle = (TextStyle) firstValue;
                TextSizeHolder textSizeHolder = (TextSizeHolder) secondValue;
                OverlayLayout overlayLayout = (OverlayLayout) thirdValue;
                Composer composer = (Composer) input;
                if ((((Integer) extra).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    float f = textSizeHolder.scale;
                    ScaleCurve scaleCurve = ScaleTokens.DEFAULT_CURVE;
                    TypeScale typeScale;
                    // A scale of exactly 1.0 reuses the shared default typography and allocates
                    // nothing.
                    if (f == 1.0f) {
                        typeScale = Typography2.DEFAULT;
                    } else {
                        TypeScale base = Typography2.DEFAULT;
                        // For any other scale, six base styles are each scaled by f. For example,
                        // at 1.2 each style's sizes go through ScaleTokens.scale with 1.2.
                        typeScale = new TypeScale(ScaleTokens.scale(f, base.displayLarge), ScaleTokens.scale(f, base.displayMedium), ScaleTokens.scale(f, base.headlineSmall), ScaleTokens.scale(f, base.titleLarge), ScaleTokens.scale(f, base.bodyLarge), ScaleTokens.scale(f, base.labelLarge), 28084);
                    }
                    TextStyles.apply(textStyle, null, typeScale, overlayLayout, composer, 0);
                }
                return unit;
            }
        }
    }

    /**
     * The fourth argument is not stored; kind comes from id.
     */
    public ChatStateHolder(Object first, Object second, Object third, int i, int id) {
        this.kind = id;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public ChatStateHolder(Object first, Object second, Object third, int i) {
        this.kind = i;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Builds kind 4. The string goes into second and the context into first, matching the order
     * case 4 reads them in.
     */
    public ChatStateHolder(String str, Context context, MutableState mutableState) {
        this.kind = 4;
        this.second = str;
        this.first = context;
        this.third = mutableState;
    }

    /**
     * Builds kind 10. The int argument is not stored, and the string goes into second.
     */
    public ChatStateHolder(String str, DbTransaction dbTransaction, DbTransaction dbTransaction2, int i) {
        this.kind = 10;
        this.second = str;
        this.first = dbTransaction;
        this.third = dbTransaction2;
    }
}
