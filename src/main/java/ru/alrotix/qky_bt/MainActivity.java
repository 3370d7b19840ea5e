/*
 * Runs the app's single screen. onCreate reads the appearance settings from the "qky_prefs"
 * preferences into a shared store, picks a theme, styles the system bars and installs ChatScreen
 * as the window content. ChatScreen restores the user id and profile from the same preferences and
 * keeps a sign-in flow (phone entry, confirmation code, recovery key, main screen) in remembered
 * states. Once a ChatService is present it hosts the chat navigation graph, and it lays a call
 * screen on top while the service's call manager reports a non-idle call. The chatService,
 * openChatId and acceptCall snapshot states carry the bound service and intent extras into that
 * UI; this class never writes chatService or bound itself, it only reads them. onResume and
 * onPause switch the repository's visibility and check the socket connection, startChatService
 * starts and binds the service, and onDestroy unbinds it.
 */
package ru.alrotix.qky_bt;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.compose.foundation.layout.a;
import androidx.compose.foundation.layout.c;

import io.socket.client.Socket;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;
import org.webrtc.EglBase;
import org.webrtc.VideoTrack;

import ru.alrotix.qky_bt.service.ChatService;

import unnamed.AccentColors;
import unnamed.AccentLocals;
import unnamed.AccentPalette;
import unnamed.AckCallback;
import unnamed.ActivityContent;
import unnamed.ActivityEffect;
import unnamed.AppNavigator;
import unnamed.AppStores;
import unnamed.AppTypography;
import unnamed.AppearanceSettings;
import unnamed.Arrangements;
import kotlin.NoWhenBranchMatchedException;
import unnamed.AuthActions;
import unnamed.AuthStep;
import unnamed.BackHandlers;
import unnamed.BackgroundStyle;
import unnamed.BaseViewModel;
import unnamed.BoxAlignment;
import unnamed.ButtonColorSet;
import unnamed.ButtonStyles;
import unnamed.Buttons;
import unnamed.CallBackHandler;
import unnamed.CallControlAction;
import unnamed.CallStatus;
import unnamed.CallManager;
import unnamed.CallState;
import unnamed.CallUi;
import unnamed.EndReason;
import unnamed.ro1;
import unnamed.Callback0;
import unnamed.Callback1;
import unnamed.ChatActionCoroutine;
import unnamed.ChatActionTask;
import unnamed.ChatCallback;
import unnamed.ChatStyle;
import unnamed.ChatInitTask;
import unnamed.ChatLambda;
import unnamed.AppNavGraph;
import unnamed.ChatServiceConnection;
import unnamed.ChatSetupBlock;
import unnamed.ChatSuspendTask;
import unnamed.ChatUiTask;
import unnamed.ChatViewModel;
import unnamed.ChatViewModelFactory;
import unnamed.Checks;
import unnamed.CodeInputHandler;
import unnamed.ColorLocals;
import unnamed.ColorValue;
import unnamed.ColumnMeasurePolicy;
import unnamed.ColumnPolicies;
import unnamed.ComicStyle;
import unnamed.ComponentOwner;
import unnamed.ComposableLambda;
import unnamed.ComposableLambdas;
import unnamed.ComposeActivity;
import unnamed.ComposeHelpers;
import unnamed.ComposeHost;
import unnamed.ComposeNodeOps;
import unnamed.ComposeSlotContent;
import unnamed.ComposeUtils;
import unnamed.Composer;
import unnamed.ComposerConstants;
import unnamed.CompositionKeys;
import unnamed.CompositionLocal;
import unnamed.CompositionLocalMap;
import unnamed.CountdownEffect;
import unnamed.CoroutineLauncher;
import unnamed.Dialogs;
import unnamed.EdgeToEdgeApi31;
import unnamed.EmptyCreationExtras;
import unnamed.EmptyMarker;
import unnamed.Errors;
import unnamed.FailureResult;
import unnamed.Flows;
import unnamed.HorizontalAlignment;
import unnamed.IntStateFactory;
import unnamed.KeyHashSetter;
import unnamed.KeyboardSpec;
import unnamed.LayoutParamsHolder;
import unnamed.Layouts;
import unnamed.LifecycleTags;
import unnamed.ListUtils;
import unnamed.LostKeyDialogContent;
import unnamed.MainActivitySingletons;
import unnamed.MeasurePolicy;
import unnamed.Modifier2;
import unnamed.ModifierCompanion;
import unnamed.MultiStepSuspendLambda;
import unnamed.MutableIntState;
import unnamed.MutableState;
import unnamed.NeverEqualPolicy;
import unnamed.NodeConstructor;
import unnamed.OpenChatEffect;
import unnamed.PhoneItemContent;
import unnamed.PhoneValidator;
import unnamed.Preconditions;
import unnamed.ProgressIndicators;
import unnamed.ReadableState;
import unnamed.ReflectionFactory;
import unnamed.Registry;
import unnamed.ResendButtonContent;
import unnamed.ResultContract;
import unnamed.ResultLauncher;
import unnamed.Scrolling;
import unnamed.ServiceStarter;
import unnamed.SnapshotMutableState;
import unnamed.SocketManager;
import unnamed.StateContent;
import unnamed.StateFactory;
import unnamed.StateFlowImpl;
import unnamed.StateList;
import unnamed.StreamCloser;
import unnamed.StreamCloserApi26;
import unnamed.StreamCloserApi28;
import unnamed.StreamCloserApi29;
import unnamed.StreamCloserApi30;
import unnamed.StreamCloserBase;
import unnamed.StringIterator;
import unnamed.StringUtils;
import unnamed.Strings;
import unnamed.SuspendFunction;
import unnamed.ConnectionWatchdogKt;
import unnamed.SystemBarColors;
import unnamed.SystemBarStyle;
import unnamed.TextAlignValue;
import unnamed.TextComposables;
import unnamed.TextFieldColors;
import unnamed.TextFieldStyles;
import unnamed.TextFields;
import unnamed.TextInputValue;
import unnamed.TextStyleValue;
import unnamed.TextUnits;
import unnamed.ThemeLocals;
import unnamed.ThemeMode;
import unnamed.ThemeQuery;
import unnamed.ToggleAction;
import unnamed.UnitValue;
import unnamed.Updater;
import unnamed.UserIdSaver;
import unnamed.VerifyCodeTask;
import unnamed.bn0;
import unnamed.k13;
import unnamed.sr3;
import unnamed.VerticalArrangement;
import unnamed.ViewModelExtras;
import unnamed.ViewModelLocals;
import unnamed.ViewModelResolver;
import unnamed.ViewModelStoreOwner;
import unnamed.ViewOwnerTags;
import unnamed.ViewTagsHolder;
import unnamed.DefaultExtrasProvider;

/**
 * Activity state lives in snapshot states created in the constructor, so writes from lifecycle
 * callbacks (onCreate, onNewIntent) recompose ChatScreen without any explicit refresh call.
 */
public final class MainActivity extends ComposeActivity {
	/**
	 * Zero. DEFAULT_FLAG, classMarker, instanceId, stableFlags and requestCode all copy this
	 * value, so every one of them is zero as well.
	 */
	public static final int $stable = 0;
	/** $stable under the names other files read it by. */
	public static final int DEFAULT_FLAG = $stable;
	public static final int classMarker = $stable;
	public static final int instanceId = $stable;
	public static final int stableFlags = $stable;
	public static final int requestCode = $stable;

	/**
	 * Holds SystemClock.elapsedRealtime() from the moment an intent with accept_call=true arrived.
	 * That clock counts from boot and is not affected by wall-clock changes. It is written in
	 * onCreate and onNewIntent and not read in this class.
	 */
	public long acceptTime;
	/**
	 * Holds the ChatService instance, or null until one is stored. ChatScreen reads it on every
	 * composition, so a change here recomposes the screen and restarts the effects keyed on the
	 * service.
	 */
	public final SnapshotMutableState chatService;
	/**
	 * Boolean flag that onDestroy checks before unbinding; it starts false and is only read in
	 * this class.
	 */
	public final SnapshotMutableState bound;
	/**
	 * Last non-null "open_chat_id" extra seen by onCreate or onNewIntent. ChatScreen keys
	 * OpenChatEffect on this value, so a new chat id starts a new run of that effect on the main
	 * step.
	 */
	public final SnapshotMutableState openChatId;
	/**
	 * Set to TRUE when an intent carries accept_call=true; nothing here resets it. ChatScreen
	 * passes it as a key to the call effect together with the call status.
	 */
	public final SnapshotMutableState acceptCall;
	/**
	 * The same instance is handed to bindService in startChatService and to unbindService in
	 * onDestroy; Android matches a binding by its connection object, so both calls must use this
	 * field.
	 */
	public final ChatServiceConnection serviceConnection;

	/**
	 * Creates the four states with a never-equal policy, under which each setValue counts as a
	 * change even when the new value equals the old one, so readers are told about every write.
	 */
	public MainActivity() {
		NeverEqualPolicy never = NeverEqualPolicy.INSTANCE;

		chatService = StateFactory.mutableStateWith(null, never);
		bound = StateFactory.mutableStateWith(Boolean.valueOf(false), never);
		openChatId = StateFactory.mutableStateWith(null, never);
		acceptCall = StateFactory.mutableStateWith(Boolean.valueOf(false), never);

		StateFactory.mutableStateOf(null);
		// The connection gets a reference to this activity; it is created once per activity
		// instance and kept for the activity's lifetime.
		serviceConnection = new ChatServiceConnection(this);
	}

	/**
	 * Draws the whole screen for one composition pass. When the low two bits of flags equal 2 and
	 * the composer reports it may skip, the body is skipped and the previous output stays.
	 * Otherwise it restores remembered states, starts effects, emits a root box holding the
	 * current sign-in step or the chat graph, then the call screen and the loading overlay, and
	 * closes the root box with endNode at the end. The returns inside the body come only from the
	 * skip and from a missing ViewModelStoreOwner.
	 */
	public static final void ChatScreen(MainActivity activity, ComponentOwner owner, Composer composer, int flags) {
		BoxAlignment topCenter = Registry.topCenter;
		VerticalArrangement centerArrangement = Arrangements.center;
		HorizontalAlignment centerHorizontally = Registry.centerHorizontally;
		if ((flags & 3) == 2 && composer.isSkipping()) {
			composer.skipToGroupEnd();
			return;
		}
		// colors is consumed from the composition local once and then supplies the primary,
		// secondary, hint, error and background colours used throughout the body.
		sr3 colors = (sr3) composer.consume(ColorLocals.localColors);
		// Reading the service through the snapshot state subscribes this composition to it, so
		// binding or losing the service re-runs the body; many branches below test it for null.
		ChatService service = (ChatService) activity.chatService.getValue();
		// Each rememberedValue/updateRememberedValue pair reads the next slot in order. On the
		// first composition the slot holds the EMPTY marker, so the value is created and stored,
		// and later compositions get the stored object back. Adding, removing or making one of
		// these pairs conditional shifts every slot after it.
		Object rememberedPrefs = composer.rememberedValue();
		EmptyMarker empty = ComposerConstants.EMPTY;
		if (rememberedPrefs == empty) {
			// Preferences are fetched once and cached; the same instance is then passed as a
			// change key to several effects and actions below.
			rememberedPrefs = activity.getSharedPreferences("qky_prefs", 0);
			composer.updateRememberedValue(rememberedPrefs);
		}
		SharedPreferences preferences = (SharedPreferences) rememberedPrefs;
		Object rememberedUserId = composer.rememberedValue();
		if (rememberedUserId == empty) {
			// An empty string is the default, and a blank id is read below as "not signed in".
			rememberedUserId = StateFactory.mutableStateOf(preferences.getString("user_id", ""));
			composer.updateRememberedValue(rememberedUserId);
		}
		MutableState userId = (MutableState) rememberedUserId;
		Object rememberedUserName = composer.rememberedValue();
		if (rememberedUserName == empty) {
			// The getString default and the null check lead to the same fallback name, so userName
			// never starts as null.
			String defaultName = preferences.getString("user_name", "\u042f");
			rememberedUserName = StateFactory.mutableStateOf(defaultName != null ? defaultName : "\u042f");
			composer.updateRememberedValue(rememberedUserName);
		}
		MutableState userName = (MutableState) rememberedUserName;
		Object rememberedAvatar = composer.rememberedValue();
		if (rememberedAvatar == empty) {
			// Avatar and avatar emoji both default to null when nothing was stored, and hidden
			// defaults to false.
			rememberedAvatar = StateFactory.mutableStateOf(preferences.getString("user_avatar", null));
			composer.updateRememberedValue(rememberedAvatar);
		}
		MutableState userAvatar = (MutableState) rememberedAvatar;
		Object rememberedHidden = composer.rememberedValue();
		if (rememberedHidden == empty) {
			rememberedHidden = StateFactory.mutableStateOf(preferences.getBoolean("user_hidden", false));
			composer.updateRememberedValue(rememberedHidden);
		}
		MutableState userHidden = (MutableState) rememberedHidden;
		Object rememberedEmoji = composer.rememberedValue();
		if (rememberedEmoji == empty) {
			rememberedEmoji = StateFactory.mutableStateOf(preferences.getString("user_avatar_emoji", null));
			composer.updateRememberedValue(rememberedEmoji);
		}
		MutableState userAvatarEmoji = (MutableState) rememberedEmoji;
		Object rememberedStep = composer.rememberedValue();
		AuthStep mainStep = AuthStep.MAIN;
		// The first step is fixed when the slot is created: a non-blank stored id starts on MAIN,
		// anything else on PHONE. For example, a stored id "abc" gives MAIN, while "" or "   "
		// gives PHONE. Later step changes come from the effects and actions that hold authStep.
		if (rememberedStep == empty) {
			String id = getUserId(userId);
			rememberedStep = StateFactory.mutableStateOf(id != null && !StringUtils.isBlank(id) ? mainStep : AuthStep.PHONE);
			composer.updateRememberedValue(rememberedStep);
		}
		MutableState authStep = (MutableState) rememberedStep;
		Object rememberedLoggedIn = composer.rememberedValue();
		if (rememberedLoggedIn == empty) {
			String id = getUserId(userId);
			// Uses the same non-blank test as the step above, so at creation loggedIn is true
			// exactly when the first step is MAIN.
			rememberedLoggedIn = StateFactory.mutableStateOf(!(id == null || StringUtils.isBlank(id)));
			composer.updateRememberedValue(rememberedLoggedIn);
		}
		MutableState loggedIn = (MutableState) rememberedLoggedIn;
		Object rememberedNumbers = composer.rememberedValue();
		if (rememberedNumbers == empty) {
			// Numbers offered on the phone step; when the list is empty, the step shows plain
			// phone entry instead of a list of choices.
			rememberedNumbers = StateFactory.mutableListOfState();
			composer.updateRememberedValue(rememberedNumbers);
		}
		StateList phoneNumbers = (StateList) rememberedNumbers;
		Object rememberedPhone = composer.rememberedValue();
		if (rememberedPhone == empty) {
			// The phone field keeps a full TextInputValue rather than a bare string; it starts
			// with empty text.
			rememberedPhone = StateFactory.mutableStateOf(new TextInputValue(0L, "", 6));
			composer.updateRememberedValue(rememberedPhone);
		}
		MutableState phoneInput = (MutableState) rememberedPhone;
		Object rememberedKey = composer.rememberedValue();
		if (rememberedKey == empty) {
			rememberedKey = StateFactory.mutableStateOf("");
			composer.updateRememberedValue(rememberedKey);
		}
		MutableState recoveryKey = (MutableState) rememberedKey;
		Object rememberedError = composer.rememberedValue();
		if (rememberedError == empty) {
			rememberedError = StateFactory.mutableStateOf(null);
			composer.updateRememberedValue(rememberedError);
		}
		MutableState errorMessage = (MutableState) rememberedError;
		Object rememberedCode = composer.rememberedValue();
		if (rememberedCode == empty) {
			rememberedCode = StateFactory.mutableStateOf("");
			composer.updateRememberedValue(rememberedCode);
		}
		MutableState codeInput = (MutableState) rememberedCode;
		Object rememberedCodePhone = composer.rememberedValue();
		if (rememberedCodePhone == empty) {
			rememberedCodePhone = StateFactory.mutableStateOf("");
			composer.updateRememberedValue(rememberedCodePhone);
		}
		MutableState codePhone = (MutableState) rememberedCodePhone;
		Object rememberedCooldown = composer.rememberedValue();
		if (rememberedCooldown == empty) {
			// A cooldown of 0 leaves the resend button free to enable at once, since the button
			// below needs the value to be at most 0.
			rememberedCooldown = IntStateFactory.mutableIntState(0);
			composer.updateRememberedValue(rememberedCooldown);
		}
		MutableIntState resendCooldown = (MutableIntState) rememberedCooldown;
		Object rememberedInProgress = composer.rememberedValue();
		if (rememberedInProgress == empty) {
			rememberedInProgress = StateFactory.mutableStateOf(Boolean.FALSE);
			composer.updateRememberedValue(rememberedInProgress);
		}
		MutableState requestInProgress = (MutableState) rememberedInProgress;
		Object rememberedCallMode = composer.rememberedValue();
		if (rememberedCallMode == empty) {
			rememberedCallMode = StateFactory.mutableStateOf(Boolean.FALSE);
			composer.updateRememberedValue(rememberedCallMode);
		}
		MutableState callMode = (MutableState) rememberedCallMode;
		Object rememberedAttempts = composer.rememberedValue();
		if (rememberedAttempts == empty) {
			// -1 marks the attempt count as unknown. The counter text below is shown only for 0, 1
			// or 2 remaining attempts, so the initial value hides it.
			rememberedAttempts = IntStateFactory.mutableIntState(-1);
			composer.updateRememberedValue(rememberedAttempts);
		}
		MutableIntState attemptsLeft = (MutableIntState) rememberedAttempts;
		Object rememberedExhausted = composer.rememberedValue();
		if (rememberedExhausted == empty) {
			rememberedExhausted = StateFactory.mutableStateOf(Boolean.FALSE);
			composer.updateRememberedValue(rememberedExhausted);
		}
		MutableState attemptsExhausted = (MutableState) rememberedExhausted;
		AppNavigator navController = ComposeUtils.rememberNavController(new AppNavigator[0], composer);
		String currentUserId = getUserId(userId);
		// The setup block is rebuilt when the service or the preferences change and is launched
		// keyed on the service and the current user id. A newly bound service, or a changed id,
		// therefore starts a fresh run with the latest values.
		boolean setupChanged = composer.changed(service) | composer.changed(preferences);
		Object setupBlock = composer.rememberedValue();
		if (setupChanged || setupBlock == empty) {
			setupBlock = new ChatSetupBlock(service, userId, preferences, userName, userAvatar, userHidden, null);
			composer.updateRememberedValue(setupBlock);
		}
		Flows.launchedEffectPair(service, currentUserId, (SuspendFunction) setupBlock, composer);
		boolean initChanged = composer.changed(service) | composer.changed(preferences);
		Object initTask = composer.rememberedValue();
		// The init task holds nearly every sign-in state so it can write them, but it is keyed
		// only on the service, so it runs again only when the service object changes.
		if (initChanged || initTask == empty) {
			initTask = new ChatInitTask(service, loggedIn, authStep, errorMessage, userId, codeInput, requestInProgress,
					codePhone, resendCooldown, callMode, attemptsLeft, attemptsExhausted, preferences, userName, null);
			composer.updateRememberedValue(initTask);
		}
		Flows.launchedEffect(composer, (SuspendFunction) initTask, service);
		Boolean loggedInValue = isLoggedIn(loggedIn);
		boolean activityChanged = composer.changed(activity);
		Object loginEffect = composer.rememberedValue();
		if (activityChanged || loginEffect == empty) {
			// This effect is keyed on the loggedIn value, so it starts again each time the user
			// signs in or out; it is rebuilt only when the activity changes.
			loginEffect = new MultiStepSuspendLambda(activity, loggedIn, userId, authStep, errorMessage, null, 6);
			composer.updateRememberedValue(loginEffect);
		}
		Flows.launchedEffect(composer, (SuspendFunction) loginEffect, loggedInValue);
		ResultContract contract = new ResultContract(2);
		boolean resultChanged = composer.changed(activity);
		Object onResult = composer.rememberedValue();
		if (resultChanged || onResult == empty) {
			// The launcher's result callback is given the activity and the phoneNumbers list, the
			// same list the phone step turns into buttons below.
			onResult = new ChatUiTask(15, activity, phoneNumbers);
			composer.updateRememberedValue(onResult);
		}
		ResultLauncher launcher = StreamCloser.rememberLauncher(contract, (Callback1) onResult, composer, 0);
		boolean launcherChanged = composer.changed(launcher);
		Object requestEffect = composer.rememberedValue();
		if (launcherChanged || requestEffect == empty) {
			// Keyed on UnitValue, which never changes, so this effect runs once each time this
			// point of the composition is entered, not on every recomposition.
			requestEffect = new ChatActionCoroutine(launcher, null, 4);
			composer.updateRememberedValue(requestEffect);
		}
		Flows.launchedEffect(composer, (SuspendFunction) requestEffect, UnitValue.INSTANCE);
		String effectUserId = getUserId(userId);
		boolean userEffectChanged = composer.changed(activity);
		Object userEffect = composer.rememberedValue();
		if (userEffectChanged || userEffect == empty) {
			// Keyed on the user id string, so signing in with a different id, or clearing it,
			// restarts this effect.
			userEffect = new ChatSuspendTask(activity, userId, null, 13);
			composer.updateRememberedValue(userEffect);
		}
		Flows.launchedEffect(composer, (SuspendFunction) userEffect, effectUserId);
		ModifierCompanion modifierBase = ModifierCompanion.INSTANCE;
		Modifier2 rootModifier = c.c(modifierBase);
		MeasurePolicy rootPolicy = Layouts.boxMeasure(Registry.topStart, false);
		int rootKey = CompositionKeys.currentKeyHash(composer);
		CompositionLocalMap rootLocals = composer.currentLocals();
		Modifier2 rootMaterialized = StreamCloser.materialize(composer, rootModifier);
		NodeConstructor rootFactory = ComposeNodeOps.constructor();
		// Opening a layout node: the node is created only while inserting (first composition or a
		// new branch); otherwise the existing node is reused. Measure policy, locals and modifier
		// are then written into it. The same sequence repeats for every box and column below.
		composer.startNode();
		if (composer.inserting()) {
			composer.createNode(rootFactory);
		} else {
			composer.useNode();
		}
		Updater.set(composer, ComposeNodeOps.setMeasurePolicy(), rootPolicy);
		Updater.set(composer, ComposeNodeOps.setCompositionLocalMap(), rootLocals);
		KeyHashSetter rootKeySetter = ComposeNodeOps.setCompositeKeyHash();
		// The composite key hash is written only while inserting or when the stored value differs
		// from the current one, which avoids rewriting it on every pass.
		if (composer.inserting() || !Checks.areEqual(composer.rememberedValue(), rootKey)) {
			ComposeHelpers.applyKeyHash(rootKey, composer, rootKey, rootKeySetter);
		}
		Updater.set(composer, ComposeNodeOps.setModifier(), rootMaterialized);
		ReadableState stepState;
		// A signed-in user who is not yet on MAIN, or who has no service yet, gets an empty group
		// here and sees only the loading overlay drawn further down. For example, loggedIn true
		// with step CODE emits nothing in this slot. Every other case (signed out, or MAIN with a
		// service) shows the step content below.
		if (isLoggedIn(loggedIn) && ((AuthStep) authStep.getValue() != mainStep || service == null)) {
			// Each branch opens a group under its own key so the composer can tell branches apart
			// when the condition flips; groups that hold nothing still open and close to keep the
			// structure balanced.
			composer.startReplaceableGroup(563287391);
			composer.endReplaceableGroup();
			stepState = authStep;
		} else {
			composer.startReplaceableGroup(592364027);
			// Ordinals: 0 phone entry, 1 confirmation code, 2 recovery key, 3 main screen
			int ordinal = ((AuthStep) authStep.getValue()).ordinal();
			// An ordinal above 3 cannot match any step and ends in NoWhenBranchMatchedException;
			// the empty group around it is closed before the throw.
			if (ordinal != 0) {
				if (ordinal != 1) {
					if (ordinal != 2) {
						if (ordinal != 3) {
							composer.startReplaceableGroup(-2059100561);
							composer.endReplaceableGroup();
							throw new NoWhenBranchMatchedException();
						}
						composer.startReplaceableGroup(619570123);
						// Main step: the chat graph appears only with a service, because the view
						// model factory below needs service.getRepository().
						if (service != null) {
							composer.startReplaceableGroup(619625768);
							String id = getUserId(userId);
							// getClass() throws NullPointerException when the id is null, so this
							// line stops a null id before it reaches the key derivation.
							id.getClass();
							// The derived key is used both as the view model key and as a factory
							// argument, so each distinct user id gets its own ChatViewModel entry
							// in the store.
							String chatSyncKey = CoroutineLauncher.normalize(id);
							ChatViewModelFactory factory = new ChatViewModelFactory(service.getRepository(), owner, chatSyncKey);
							composer.startGroup(1729797275);
							ViewModelStoreOwner viewModelStoreOwner = ViewModelLocals.current(composer);
							// Without a ViewModelStoreOwner in the composition there is nowhere to
							// keep the view model, so it fails with this message and leaves the
							// method.
							if (viewModelStoreOwner == null) {
								Preconditions.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
								return;
							}
							// Uses the owner's own default extras when it provides them, and empty
							// extras otherwise.
							ViewModelExtras extras = viewModelStoreOwner instanceof DefaultExtrasProvider
									? ((DefaultExtrasProvider) viewModelStoreOwner).getDefaultExtras()
									: EmptyCreationExtras.INSTANCE;
							// Resolving with chatSyncKey returns the instance already stored under
							// that key, so recompositions reuse one ChatViewModel; the factory is
							// used only when no instance exists yet.
							BaseViewModel viewModel = ViewModelResolver.resolveViewModel(ReflectionFactory.factory.classOf(ChatViewModel.class),
									viewModelStoreOwner, chatSyncKey, factory, extras, composer);
							composer.endGroup();
							ChatViewModel chatViewModel = (ChatViewModel) viewModel;
							// Collecting the chat flag as state makes its changes recompose this
							// branch, and chatState is also part of graphChanged below, so a new
							// value rebuilds the navigation graph builder.
							MutableState chatState = StateFactory.collectAsState(chatViewModel.getChatFlag(), composer);
							String pendingChatId = (String) activity.openChatId.getValue();
							// The effect is rebuilt when any captured object changes, but it is
							// keyed only on pendingChatId, so a new chat id from onCreate or
							// onNewIntent starts it again.
							boolean openChanged = composer.changedValue(pendingChatId) | composer.changed(activity)
									| composer.changed(service) | composer.changed(chatViewModel)
									| composer.changed(navController);
							Object openEffect = composer.rememberedValue();
							if (openChanged || openEffect == empty) {
								openEffect = new OpenChatEffect(pendingChatId, activity, service, chatViewModel, navController,
										null, 4);
								composer.updateRememberedValue(openEffect);
							}
							Flows.launchedEffect(composer, (SuspendFunction) openEffect, pendingChatId);
							// The graph builder captures plain objects as well as states; a change
							// in any of the plain ones, the sync key or the collected chat state
							// creates a new builder before navHost is called.
							boolean graphChanged = composer.changed(chatViewModel) | composer.changed(navController)
									| composer.changed(preferences) | composer.changed(service) | composer.changed(activity)
									| composer.changedValue(chatSyncKey) | composer.changedValue(chatState);
							Object chatLauncher = composer.rememberedValue();
							if (graphChanged || chatLauncher == empty) {
								chatLauncher = new AppNavGraph(chatViewModel, navController, preferences, service, activity,
										userId, authStep, chatSyncKey, userAvatar, userAvatarEmoji, chatState, userName,
										userHidden);
								composer.updateRememberedValue(chatLauncher);
							}
							stepState = authStep;
							// navHost receives the remembered builder and the remembered nav
							// controller, so recomposition keeps the same back stack.
							Updater.navHost(navController, null, null, null, null, null, null, (Callback1) chatLauncher,
									composer, 48);
						} else {
							stepState = authStep;
							composer.startReplaceableGroup(563287391);
						}
						composer.endReplaceableGroup();
						composer.endReplaceableGroup();
					} else {
						// Recovery-key step: a scrolling column that stays clear of the system
						// bars and the on-screen keyboard and holds the title, an explanation that
						// includes the user id, the key field, the confirm button and the lost-key
						// dialog.
						composer.startReplaceableGroup(611542828);
						Modifier2 columnModifier = a.i(Scrolling.verticalScroll(
								Updater.imePadding(Updater.systemBarsPadding(c.c(modifierBase))),
								Scrolling.rememberScrollState(composer)), 24.0F);
						ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(centerArrangement,
								centerHorizontally, composer, 54);
						int columnKey = CompositionKeys.currentKeyHash(composer);
						CompositionLocalMap columnLocals = composer.currentLocals();
						Modifier2 columnMaterialized = StreamCloser.materialize(composer, columnModifier);
						NodeConstructor columnFactory = ComposeNodeOps.constructor();
						composer.startNode();
						if (composer.inserting()) {
							composer.createNode(columnFactory);
						} else {
							composer.useNode();
						}
						Updater.set(composer, ComposeNodeOps.setMeasurePolicy(), columnPolicy);
						Updater.set(composer, ComposeNodeOps.setCompositionLocalMap(), columnLocals);
						KeyHashSetter columnKeySetter = ComposeNodeOps.setCompositeKeyHash();
						if (composer.inserting() || !Checks.areEqual(composer.rememberedValue(), columnKey)) {
							ComposeHelpers.applyKeyHash(columnKey, composer, columnKey, columnKeySetter);
						}
						Updater.set(composer, ComposeNodeOps.setModifier(), columnMaterialized);
						ComposeUtils.spacer(composer, c.f(modifierBase, 48.0F));
						CompositionLocal typographyLocal = ThemeLocals.localTypography;
						TextStyleValue headline = ((AppTypography) composer.consume(typographyLocal)).headline;
						TextComposables.text(
								"\u041f\u0440\u043e\u0432\u0435\u0440\u043a\u0430 \u0432\u043b\u0430\u0434\u0435\u043b\u044c\u0446\u0430",
								null, colors.getPrimaryText(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
								headline, composer, 6, 0, 65530);
						ComposeUtils.spacer(composer, c.f(modifierBase, 16.0F));
						// The explanation is built by joining a fixed prefix, the current user id
						// and a fixed suffix, so it follows any change to userId.
						TextComposables.text(Strings.concat("\u041d\u043e\u043c\u0435\u0440 ", getUserId(userId),
								" \u0443\u0436\u0435 \u0437\u0430\u0440\u0435\u0433\u0438\u0441\u0442\u0440\u0438\u0440\u043e\u0432\u0430\u043d. \u0412\u0432\u0435\u0434\u0438\u0442\u0435 \u0432\u0430\u0448 \u043a\u043b\u044e\u0447 \u0432\u043e\u0441\u0441\u0442\u0430\u043d\u043e\u0432\u043b\u0435\u043d\u0438\u044f:"),
								null, colors.getSecondaryText(), 0L, null, null, null, 0L, null, new TextAlignValue(3), 0L,
								0, false, 0, 0, null, composer, 0, 0, 130554);
						ComposeUtils.spacer(composer, c.f(modifierBase, 24.0F));
						String keyText = getRecoveryKey(recoveryKey);
						Modifier2 keyFieldModifier = c.e(modifierBase);
						// Any non-null error message puts the key field into its error look; the
						// same message is shown under it below.
						boolean keyHasError = getErrorMessage(errorMessage) != null;
						Object onKeyChange = composer.rememberedValue();
						if (onKeyChange == empty) {
							// Remembered with no change keys because it holds only the recoveryKey
							// state, which is the same object on every composition.
							onKeyChange = new ChatCallback(12, recoveryKey);
							composer.updateRememberedValue(onKeyChange);
						}
						TextFields.textField(keyText, (Callback1) onKeyChange, keyFieldModifier, false, null,
								MainActivitySingletons.recoveryKeyLabel, null, keyHasError, null, null, null, false, 0, 0,
								null, null, composer, 1573296, 0, 8380344);
						// The error text is shown only when errorMessage is non-null; the other
						// branch keeps an empty group so the slot layout stays the same.
						if (getErrorMessage(errorMessage) != null) {
							composer.startReplaceableGroup(-1369621838);
							String error = getErrorMessage(errorMessage);
							error.getClass();
							long errorColor = colors.getError();
							TextStyleValue caption = ((AppTypography) composer.consume(typographyLocal)).caption;
							TextComposables.text(error, a.m(modifierBase, 0.0F, 8.0F, 0.0F, 0.0F, 13), errorColor, 0L,
									null, null, null, 0L, null, null, 0L, 0, false, 0, 0, caption, composer, 48, 0,
									65528);
							composer.endReplaceableGroup();
						} else {
							composer.startReplaceableGroup(-1419253458);
							composer.endReplaceableGroup();
						}
						ComposeUtils.spacer(composer, c.f(modifierBase, 32.0F));
						// Only activity and service are checked, because the states this action
						// captures are remembered objects that never change identity; a new
						// service therefore gives a confirm action bound to it.
						boolean confirmChanged = composer.changed(activity) | composer.changed(service);
						Object onConfirm = composer.rememberedValue();
						if (confirmChanged || onConfirm == empty) {
							onConfirm = new AuthActions(activity, service, loggedIn, errorMessage, recoveryKey, userId);
							composer.updateRememberedValue(onConfirm);
						}
						Callback0 confirmAction = (Callback0) onConfirm;
						Modifier2 confirmModifier = c.e(modifierBase);
						Buttons.button(confirmAction, confirmModifier, false, null,
								ButtonStyles.colors(((AccentColors) composer.consume(AccentLocals.localAccent)).getAccent(),
										0L, 0L, 0L, composer, 14),
								null, null, MainActivitySingletons.recoveryKeyButton, composer, 805306416, 492);
						ComposeUtils.spacer(composer, c.f(modifierBase, 16.0F));
						// The dialog flag is remembered inside this step's group, so when the user
						// leaves this step the flag is dropped, and it starts hidden again on
						// return.
						Object rememberedDialog = composer.rememberedValue();
						if (rememberedDialog == empty) {
							rememberedDialog = StateFactory.mutableStateOf(Boolean.FALSE);
							composer.updateRememberedValue(rememberedDialog);
						}
						MutableState lostKeyDialog = (MutableState) rememberedDialog;
						Object onLostKey = composer.rememberedValue();
						if (onLostKey == empty) {
							onLostKey = new ChatLambda(28, lostKeyDialog);
							composer.updateRememberedValue(onLostKey);
						}
						Buttons.textButton((Callback0) onLostKey, null, false, null, null, null,
								ComposableLambdas.rememberLambda(-1914664463, new ComposeSlotContent(colors, 10), composer),
								composer, 805306374, 510);
						// While the flag is true an alert dialog is shown. Its confirm content
						// gets the service and the states it may update, and dismissing uses a
						// second remembered callback on the same flag.
						if (isDialogShown(lostKeyDialog)) {
							composer.startReplaceableGroup(-1367069546);
							Object onDismiss = composer.rememberedValue();
							if (onDismiss == empty) {
								onDismiss = new ChatLambda(29, lostKeyDialog);
								composer.updateRememberedValue(onDismiss);
							}
							Callback0 dismissAction = (Callback0) onDismiss;
							ComposableLambda confirmButton = ComposableLambdas.rememberLambda(-1722779527,
									new LostKeyDialogContent(service, lostKeyDialog, errorMessage, requestInProgress,
											userId, 4),
									composer);
							ComposableLambda dismissButton = ComposableLambdas.rememberLambda(216425723,
									new StateContent(10, lostKeyDialog), composer);
							ComposableLambda dialogTitle = MainActivitySingletons.lostKeyTitle;
							ComposableLambda dialogText = MainActivitySingletons.lostKeyText;
							Dialogs.alertDialog(dismissAction, confirmButton, null, dismissButton, dialogTitle, dialogText,
									null, 0L, 0L, 0L, 0L, null, composer, 1772598, 16276);
						} else {
							composer.startReplaceableGroup(-1419253458);
						}
						composer.endReplaceableGroup();
						// The back action holds preferences and the sign-in states; it is rebuilt
						// when the preferences object changes.
						boolean backChanged = composer.changed(preferences);
						Object onBack = composer.rememberedValue();
						if (backChanged || onBack == empty) {
							onBack = new ChatActionTask(preferences, userId, authStep, errorMessage, loggedIn, 1);
							composer.updateRememberedValue(onBack);
						}
						stepState = authStep;
						Buttons.textButton((Callback0) onBack, null, false, null, null, null,
								ComposableLambdas.rememberLambda(-1403944472, new ComposeSlotContent(colors, 11), composer),
								composer, 805306368, 510);
						ComposeUtils.spacer(composer, c.f(modifierBase, 48.0F));
						composer.endNode();
						composer.endReplaceableGroup();
					}
				} else {
					// Confirmation-code step, which shows either the SMS form or the call form
					// depending on callMode.
					composer.startReplaceableGroup(602918535);
					Integer cooldown = resendCooldown.getIntValue();
					Object countdown = composer.rememberedValue();
					if (countdown == empty) {
						countdown = new CountdownEffect(resendCooldown, null, 7);
						composer.updateRememberedValue(countdown);
					}
					// Keyed on the current cooldown value, so every change to the cooldown starts
					// the countdown effect again with the new number.
					Flows.launchedEffect(composer, (SuspendFunction) countdown, cooldown);
					Modifier2 columnModifier = a.i(Scrolling.verticalScroll(
							Updater.imePadding(Updater.systemBarsPadding(c.c(modifierBase))),
							Scrolling.rememberScrollState(composer)), 24.0F);
					ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(centerArrangement,
							centerHorizontally, composer, 48);
					int columnKey = CompositionKeys.currentKeyHash(composer);
					CompositionLocalMap columnLocals = composer.currentLocals();
					Modifier2 columnMaterialized = StreamCloser.materialize(composer, columnModifier);
					NodeConstructor columnFactory = ComposeNodeOps.constructor();
					composer.startNode();
					if (composer.inserting()) {
						composer.createNode(columnFactory);
					} else {
						composer.useNode();
					}
					Updater.set(composer, ComposeNodeOps.setMeasurePolicy(), columnPolicy);
					Updater.set(composer, ComposeNodeOps.setCompositionLocalMap(), columnLocals);
					KeyHashSetter columnKeySetter = ComposeNodeOps.setCompositeKeyHash();
					if (composer.inserting() || !Checks.areEqual(composer.rememberedValue(), columnKey)) {
						ComposeHelpers.applyKeyHash(columnKey, composer, columnKey, columnKeySetter);
					}
					Updater.set(composer, ComposeNodeOps.setModifier(), columnMaterialized);
					ComposeUtils.spacer(composer, c.f(modifierBase, 48.0F));
					// callMode picks between the two titles; the same flag also chooses the hint
					// text, the field label and the resend button content.
					String title = ((Boolean) callMode.getValue()).booleanValue()
							? "\u0417\u0432\u043e\u043d\u043e\u043a \u0434\u043b\u044f \u043f\u043e\u0434\u0442\u0432\u0435\u0440\u0436\u0434\u0435\u043d\u0438\u044f"
							: "\u041a\u043e\u0434 \u0438\u0437 \u0421\u041c\u0421";
					CompositionLocal typographyLocal = ThemeLocals.localTypography;
					TextStyleValue headline = ((AppTypography) composer.consume(typographyLocal)).headline;
					TextComposables.text(title, null, colors.getPrimaryText(), 0L, null, null, null, 0L, null, null, 0L, 0,
							false, 0, 0, headline, composer, 0, 0, 65530);
					ComposeUtils.spacer(composer, c.f(modifierBase, 16.0F));
					String hint;
					// A blank codePhone gives a generic hint. Otherwise prefix + phone + suffix is
					// built, with the prefix and suffix chosen by callMode, so the number always
					// sits between them.
					if (StringUtils.isBlank((String) codePhone.getValue())) {
						hint = "\u041f\u043e\u0434\u0442\u0432\u0435\u0440\u0436\u0434\u0430\u0435\u043c \u043d\u043e\u043c\u0435\u0440\u2026";
					} else {
						String phone;
						String prefix;
						String suffix;
						if ((Boolean) callMode.getValue()) {
							phone = (String) codePhone.getValue();
							prefix = "\u0421\u0435\u0439\u0447\u0430\u0441 \u043f\u043e\u0441\u0442\u0443\u043f\u0438\u0442 \u0437\u0432\u043e\u043d\u043e\u043a \u043d\u0430 ";
							suffix = ". \u041e\u0442\u0432\u0435\u0447\u0430\u0442\u044c \u043d\u0435 \u043d\u0443\u0436\u043d\u043e \u2014 \u0432\u0432\u0435\u0434\u0438\u0442\u0435 \u043f\u043e\u0441\u043b\u0435\u0434\u043d\u0438\u0435 4 \u0446\u0438\u0444\u0440\u044b \u043d\u043e\u043c\u0435\u0440\u0430, \u0441 \u043a\u043e\u0442\u043e\u0440\u043e\u0433\u043e \u0437\u0432\u043e\u043d\u0438\u043b\u0438.";
						} else {
							phone = (String) codePhone.getValue();
							prefix = "\u041e\u0442\u043f\u0440\u0430\u0432\u0438\u043b\u0438 \u043a\u043e\u0434 \u043d\u0430 ";
							suffix = ". \u0422\u0430\u043a \u043c\u044b \u0443\u0431\u0435\u0436\u0434\u0430\u0435\u043c\u0441\u044f, \u0447\u0442\u043e \u043d\u043e\u043c\u0435\u0440 \u0434\u0435\u0439\u0441\u0442\u0432\u0438\u0442\u0435\u043b\u044c\u043d\u043e \u0432\u0430\u0448.";
						}
						hint = Strings.concat(prefix, phone, suffix);
					}
					TextComposables.text(hint, null, colors.getSecondaryText(), 0L, null, null, null, 0L, null,
							new TextAlignValue(3), 0L, 0, false, 0, 0, null, composer, 0, 0, 130554);
					ComposeUtils.spacer(composer, c.f(modifierBase, 24.0F));
					String code = (String) codeInput.getValue();
					KeyboardSpec keyboard = new KeyboardSpec(8, 0, 123);
					Modifier2 codeFieldModifier = c.e(modifierBase);
					boolean codeHasError = getErrorMessage(errorMessage) != null;
					CompositionLocal accentLocal = AccentLocals.localAccent;
					long accent = ((AccentColors) composer.consume(accentLocal)).getAccent();
					TextFieldColors fieldColors = TextFieldStyles.colors(colors.getSecondaryText(), 0L, 0L, accent, 0L, 0L,
							0L, composer, 2147481598);
					Object onCodeChange = composer.rememberedValue();
					if (onCodeChange == empty) {
						// The input handler holds callMode as well as codeInput, so how typed text
						// is stored can depend on the mode.
						onCodeChange = new CodeInputHandler(callMode, codeInput, 2);
						composer.updateRememberedValue(onCodeChange);
					}
					TextFields.textField(code, (Callback1) onCodeChange, codeFieldModifier, false, null,
							ComposableLambdas.rememberLambda(-212226385, new StateContent(9, callMode), composer), null,
							codeHasError, null, keyboard, null, true, 0, 0, null, fieldColors, composer, 1573296, 12779520,
							4022200);
					if (getErrorMessage(errorMessage) != null) {
						composer.startReplaceableGroup(-1228716093);
						String error = getErrorMessage(errorMessage);
						error.getClass();
						long errorColor = colors.getError();
						TextStyleValue caption = ((AppTypography) composer.consume(typographyLocal)).caption;
						TextComposables.text(error, a.m(modifierBase, 0.0F, 8.0F, 0.0F, 0.0F, 13), errorColor, 0L, null,
								null, null, 0L, null, null, 0L, 0, false, 0, 0, caption, composer, 48, 0, 65528);
						composer.endReplaceableGroup();
					} else {
						composer.startReplaceableGroup(-1272293971);
						composer.endReplaceableGroup();
					}
					ComposeUtils.spacer(composer, c.f(modifierBase, 24.0F));
					// The verify button is enabled only once at least four characters were
					// entered. For example, "123" leaves it disabled and "1234" enables it.
					boolean codeComplete = ((String) codeInput.getValue()).length() >= 4;
					Modifier2 verifyModifier = c.e(modifierBase);
					ButtonColorSet verifyColors = ButtonStyles.colors(
							((AccentColors) composer.consume(accentLocal)).getAccent(), 0L, 0L, 0L, composer, 14);
					boolean verifyChanged = composer.changed(service);
					Object onVerify = composer.rememberedValue();
					if (verifyChanged || onVerify == empty) {
						// The same task class backs both verify and resend; the trailing 0 here
						// and 1 below, together with the different states passed in, select the
						// two actions.
						onVerify = new VerifyCodeTask(service, errorMessage, userId, codeInput, 0);
						composer.updateRememberedValue(onVerify);
					}
					Buttons.button((Callback0) onVerify, verifyModifier, codeComplete, null, verifyColors, null, null,
							MainActivitySingletons.confirmCodeButton, composer, 805306416, 488);
					ComposeUtils.spacer(composer, c.f(modifierBase, 8.0F));
					boolean resendChanged = composer.changed(service);
					Object onResend = composer.rememberedValue();
					if (resendChanged || onResend == empty) {
						onResend = new VerifyCodeTask(service, errorMessage, requestInProgress, userId, 1);
						composer.updateRememberedValue(onResend);
					}
					Buttons.textButton((Callback0) onResend, null,
							resendCooldown.getIntValue() <= 0 && !(Boolean) requestInProgress.getValue()
									&& !(Boolean) attemptsExhausted.getValue(),
							null, null, null,
							ComposableLambdas.rememberLambda(959512530,
									new ResendButtonContent(colors, callMode, resendCooldown, attemptsExhausted), composer),
							composer, 805306368, 506);
					int attempts = attemptsLeft.getIntValue();
					// The counter appears only for 0 to 2 attempts left while not exhausted. -1
					// (unknown) and 3 or more hide it. Both branches open a group and the shared
					// endReplaceableGroup below closes whichever one was opened.
					if (attempts >= 0 && attempts < 3 && !(Boolean) attemptsExhausted.getValue()) {
						composer.startReplaceableGroup(-1225455234);
						TextComposables.text(ComposeHelpers.withCount(attemptsLeft.getIntValue(),
								"\u041e\u0441\u0442\u0430\u043b\u043e\u0441\u044c \u043f\u043e\u043f\u044b\u0442\u043e\u043a \u043d\u0430 \u0441\u0435\u0433\u043e\u0434\u043d\u044f: "),
								null, colors.getHintText(), TextUnits.sp(12), null, null, null, 0L, null, null, 0L, 0,
								false, 0, 0, null, composer, 3072, 0, 131058);
					} else {
						composer.startReplaceableGroup(-1272293971);
					}
					composer.endReplaceableGroup();
					boolean backChanged = composer.changed(preferences);
					Object onBack = composer.rememberedValue();
					if (backChanged || onBack == empty) {
						// Back from the code step uses its own action, which also holds codeInput;
						// it is rebuilt when the preferences change.
						onBack = new AuthActions(preferences, userId, authStep, errorMessage, codeInput, loggedIn);
						composer.updateRememberedValue(onBack);
					}
					stepState = authStep;
					Buttons.textButton((Callback0) onBack, null, false, null, null, null,
							ComposableLambdas.rememberLambda(1470232521, new ComposeSlotContent(colors, 9), composer),
							composer, 805306368, 510);
					ComposeUtils.spacer(composer, c.f(modifierBase, 48.0F));
					composer.endNode();
					composer.endReplaceableGroup();
				}
			} else {
				// Phone step: a scrolling box aligned to the top centre holds a centred column
				// with the title and either the number choices or a plain entry form.
				stepState = authStep;
				composer.startReplaceableGroup(590653013);
				Modifier2 boxModifier = Scrolling.verticalScroll(
						a.i(Updater.imePadding(Updater.systemBarsPadding(c.c(modifierBase))), 24.0F),
						Scrolling.rememberScrollState(composer));
				MeasurePolicy boxPolicy = Layouts.boxMeasure(topCenter, false);
				int boxKey = CompositionKeys.currentKeyHash(composer);
				CompositionLocalMap boxLocals = composer.currentLocals();
				Modifier2 boxMaterialized = StreamCloser.materialize(composer, boxModifier);
				NodeConstructor boxFactory = ComposeNodeOps.constructor();
				composer.startNode();
				if (composer.inserting()) {
					composer.createNode(boxFactory);
				} else {
					composer.useNode();
				}
				Updater.set(composer, ComposeNodeOps.setMeasurePolicy(), boxPolicy);
				Updater.set(composer, ComposeNodeOps.setCompositionLocalMap(), boxLocals);
				KeyHashSetter boxKeySetter = ComposeNodeOps.setCompositeKeyHash();
				if (composer.inserting() || !Checks.areEqual(composer.rememberedValue(), boxKey)) {
					ComposeHelpers.applyKeyHash(boxKey, composer, boxKey, boxKeySetter);
				}
				Updater.set(composer, ComposeNodeOps.setModifier(), boxMaterialized);
				ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(centerArrangement,
						centerHorizontally, composer, 48);
				int columnKey = CompositionKeys.currentKeyHash(composer);
				CompositionLocalMap columnLocals = composer.currentLocals();
				// The inner column gets the bare modifier; scrolling and insets come from the
				// outer box.
				Modifier2 columnMaterialized = StreamCloser.materialize(composer, modifierBase);
				NodeConstructor columnFactory = ComposeNodeOps.constructor();
				composer.startNode();
				if (composer.inserting()) {
					composer.createNode(columnFactory);
				} else {
					composer.useNode();
				}
				Updater.set(composer, ComposeNodeOps.setMeasurePolicy(), columnPolicy);
				Updater.set(composer, ComposeNodeOps.setCompositionLocalMap(), columnLocals);
				KeyHashSetter columnKeySetter = ComposeNodeOps.setCompositeKeyHash();
				if (composer.inserting() || !Checks.areEqual(composer.rememberedValue(), columnKey)) {
					ComposeHelpers.applyKeyHash(columnKey, composer, columnKey, columnKeySetter);
				}
				Updater.set(composer, ComposeNodeOps.setModifier(), columnMaterialized);
				TextStyleValue titleStyle = ((AppTypography) composer.consume(ThemeLocals.localTypography)).getTitle();
				TextComposables.text("QKy-BT", null, colors.getPrimaryText(), 0L, null, null, null, 0L, null, null, 0L,
						0, false, 0, 0, titleStyle, composer, 6, 0, 65530);
				ComposeUtils.spacer(composer, c.f(modifierBase, 48.0F));
				// With known numbers the user picks one, or opens manual entry; with none, the
				// plain phone form further down is shown.
				if (!phoneNumbers.isEmpty()) {
					composer.startReplaceableGroup(1192138184);
					TextComposables.text(
							"\u0412\u044b\u0431\u0435\u0440\u0438\u0442\u0435 \u0432\u0430\u0448 \u043d\u043e\u043c\u0435\u0440:",
							null, colors.getSecondaryText(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
							null, composer, 6, 0, 131066);
					ComposeUtils.spacer(composer, c.f(modifierBase, 16.0F));
					composer.startReplaceableGroup(-377183667);
					Iterator iterator = phoneNumbers.iterator();
					while (true) {
						StringIterator numbers = (StringIterator) iterator;
						if (!numbers.hasNext()) {
							break;
						}
						String number = (String) numbers.next();
						// Each number's action sits in its own slot inside the loop, so a changed
						// number at that position, or a changed preferences, service or activity,
						// rebuilds it. Reordering the list is caught by the changedValue check.
						boolean pickChanged = composer.changedValue(number) | composer.changed(preferences)
								| composer.changed(service) | composer.changed(activity);
						Object onPick = composer.rememberedValue();
						if (pickChanged || onPick == empty) {
							onPick = new UserIdSaver(number, preferences, service, activity, userId, errorMessage,
									loggedIn);
							composer.updateRememberedValue(onPick);
						}
						Callback0 pickAction = (Callback0) onPick;
						Modifier2 itemModifier = a.k(c.e(modifierBase), 0.0F, 4.0F, 1);
						Buttons.button(pickAction, itemModifier, false, null,
								ButtonStyles.colors(((AccentColors) composer.consume(AccentLocals.localAccent)).getAccent(),
										0L, 0L, 0L, composer, 14),
								null, null,
								ComposableLambdas.rememberLambda(-117675475, new PhoneItemContent(number, 0), composer),
								composer, 805306416, 492);
					}
					composer.endReplaceableGroup();
					ComposeUtils.spacer(composer, c.f(modifierBase, 16.0F));
					Object rememberedManual = composer.rememberedValue();
					if (rememberedManual == empty) {
						rememberedManual = StateFactory.mutableStateOf(Boolean.FALSE);
						composer.updateRememberedValue(rememberedManual);
					}
					MutableState manualEntry = (MutableState) rememberedManual;
					// Until manual entry is switched on, only a text button that turns it on is
					// shown; once on, the field and the submit button replace it.
					if (!isManualEntry(manualEntry)) {
						composer.startReplaceableGroup(1194174109);
						Object onManual = composer.rememberedValue();
						if (onManual == empty) {
							onManual = new ToggleAction(0, manualEntry);
							composer.updateRememberedValue(onManual);
						}
						Buttons.textButton((Callback0) onManual, null, false, null, null, null,
								ComposableLambdas.rememberLambda(618110757, new ComposeSlotContent(colors, 12), composer),
								composer, 805306374, 510);
						composer.endReplaceableGroup();
					} else {
						composer.startReplaceableGroup(1194545985);
						TextInputValue phone = getPhoneInput(phoneInput);
						// The error look appears only for non-empty text that
						// PhoneValidator.normalize rejects, so an empty field never shows an
						// error.
						boolean phoneInvalid = getPhoneInput(phoneInput).getText().length() > 0
								&& PhoneValidator.normalize(getPhoneInput(phoneInput).getText()) == null;
						KeyboardSpec keyboard = new KeyboardSpec(4, 0, 123);
						Modifier2 phoneFieldModifier = c.e(modifierBase);
						CompositionLocal accentLocal = AccentLocals.localAccent;
						long accent = ((AccentColors) composer.consume(accentLocal)).getAccent();
						TextFieldColors fieldColors = TextFieldStyles.colors(colors.getSecondaryText(), 0L, 0L, accent, 0L,
								0L, 0L, composer, 2147481598);
						Object onPhoneChange = composer.rememberedValue();
						if (onPhoneChange == empty) {
							onPhoneChange = new ChatCallback(13, phoneInput);
							composer.updateRememberedValue(onPhoneChange);
						}
						TextFields.valueTextField(phone, (Callback1) onPhoneChange, phoneFieldModifier, false, null,
								MainActivitySingletons.otherPhoneLabel, MainActivitySingletons.otherPhonePlaceholder,
								ComposableLambdas.rememberLambda(-1479144488, new StateContent(11, phoneInput), composer),
								phoneInvalid, null, keyboard, null, true, 0, 0, null, fieldColors, composer, 14156208,
								12779904, 4017976);
						ComposeUtils.spacer(composer, c.f(modifierBase, 16.0F));
						// Submitting needs a number that normalize accepts, the same test the
						// error flag uses.
						boolean phoneValid = PhoneValidator.normalize(getPhoneInput(phoneInput).getText()) != null;
						Modifier2 submitModifier = c.e(modifierBase);
						ButtonColorSet submitColors = ButtonStyles.colors(
								((AccentColors) composer.consume(accentLocal)).getAccent(), 0L, 0L, 0L, composer, 14);
						boolean submitChanged = composer.changed(preferences) | composer.changed(service)
								| composer.changed(activity);
						Object onSubmit = composer.rememberedValue();
						if (submitChanged || onSubmit == empty) {
							// Manual entry beside the known numbers submits through UserIdSaver,
							// while the plain form below submits through AuthActions; both receive
							// the phone input and the sign-in states.
							onSubmit = new UserIdSaver(preferences, service, activity, phoneInput, userId,
									errorMessage, loggedIn);
							composer.updateRememberedValue(onSubmit);
						}
						Buttons.button((Callback0) onSubmit, submitModifier, phoneValid, null, submitColors, null, null,
								MainActivitySingletons.otherPhoneButton, composer, 805306416, 488);
						composer.endReplaceableGroup();
					}
					composer.endReplaceableGroup();
				} else {
					composer.startReplaceableGroup(1199774631);
					TextComposables.text(
							"\u0412\u0432\u0435\u0434\u0438\u0442\u0435 \u043d\u043e\u043c\u0435\u0440 \u0442\u0435\u043b\u0435\u0444\u043e\u043d\u0430:",
							null, colors.getSecondaryText(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
							null, composer, 6, 0, 131066);
					ComposeUtils.spacer(composer, c.f(modifierBase, 16.0F));
					// Plain entry repeats the manual form's rules: error only for non-empty text
					// that normalize rejects, submit only for text it accepts.
					TextInputValue phone = getPhoneInput(phoneInput);
					boolean phoneInvalid = getPhoneInput(phoneInput).getText().length() > 0
							&& PhoneValidator.normalize(getPhoneInput(phoneInput).getText()) == null;
					KeyboardSpec keyboard = new KeyboardSpec(4, 0, 123);
					Modifier2 phoneFieldModifier = c.e(modifierBase);
					CompositionLocal accentLocal = AccentLocals.localAccent;
					long accent = ((AccentColors) composer.consume(accentLocal)).getAccent();
					TextFieldColors fieldColors = TextFieldStyles.colors(colors.getSecondaryText(), 0L, 0L, accent, 0L, 0L,
							0L, composer, 2147481598);
					Object onPhoneChange = composer.rememberedValue();
					if (onPhoneChange == empty) {
						onPhoneChange = new ChatCallback(14, phoneInput);
						composer.updateRememberedValue(onPhoneChange);
					}
					TextFields.valueTextField(phone, (Callback1) onPhoneChange, phoneFieldModifier, false, null,
							MainActivitySingletons.phoneLabel, MainActivitySingletons.phonePlaceholder,
							ComposableLambdas.rememberLambda(-1153086787, new StateContent(12, phoneInput), composer),
							phoneInvalid, null, keyboard, null, true, 0, 0, null, fieldColors, composer, 14156208, 12779904,
							4017976);
					ComposeUtils.spacer(composer, c.f(modifierBase, 24.0F));
					boolean phoneValid = PhoneValidator.normalize(getPhoneInput(phoneInput).getText()) != null;
					Modifier2 submitModifier = c.e(modifierBase);
					ButtonColorSet submitColors = ButtonStyles.colors(
							((AccentColors) composer.consume(accentLocal)).getAccent(), 0L, 0L, 0L, composer, 14);
					boolean submitChanged = composer.changed(preferences) | composer.changed(service)
							| composer.changed(activity);
					Object onSubmit = composer.rememberedValue();
					if (submitChanged || onSubmit == empty) {
						onSubmit = new AuthActions(preferences, service, activity, phoneInput, userId, loggedIn);
						composer.updateRememberedValue(onSubmit);
					}
					Buttons.button((Callback0) onSubmit, submitModifier, phoneValid, null, submitColors, null, null,
							MainActivitySingletons.phoneButton, composer, 805306416, 488);
					composer.endReplaceableGroup();
				}
				// Two endNode calls close the inner column and then the outer box, in the reverse
				// of the order they were opened.
				composer.endNode();
				composer.endNode();
				composer.endReplaceableGroup();
			}
			composer.endReplaceableGroup();
		}
		CallManager callManager;
		// The call manager is taken only when the service exists and its callManager field is set;
		// otherwise no call UI is composed.
		if (service != null) {
			callManager = service.callManager != null ? service.getCallManager() : null;
		} else {
			callManager = null;
		}
		if (callManager == null) {
			composer.startReplaceableGroup(661108820);
			composer.endReplaceableGroup();
		} else {
			composer.startReplaceableGroup(661108821);
			// The call state and the end reason are both collected as state, so call transitions
			// recompose this part.
			ReadableState callState = StateFactory.collectAsState(callManager.getCallState(), composer);
			MutableState callInfo = StateFactory.collectAsState(callManager.getEndReasonFlow(), composer);
			Boolean acceptRequested = (Boolean) activity.acceptCall.getValue();
			// getClass() throws NullPointerException if the accept flag were null; it is created
			// as FALSE in the constructor.
			acceptRequested.getClass();
			CallStatus status = ((CallState) callState.getValue()).status;
			boolean acceptChanged = composer.changed(activity) | composer.changedValue(callState)
					| composer.changed(callManager);
			Object acceptEffect = composer.rememberedValue();
			if (acceptChanged || acceptEffect == empty) {
				acceptEffect = new ActivityEffect(activity, callManager, callState, null, 26);
				composer.updateRememberedValue(acceptEffect);
			}
			// The accept effect is keyed on the accept flag and the call status, so it runs again
			// when an accept_call intent arrives and on every status change.
			Flows.launchedEffectPair(acceptRequested, status, (SuspendFunction) acceptEffect, composer);
			// The call screen is drawn only while the status is not IDLE, and it is composed after
			// the sign-in content, so it sits on top of it inside the root box.
			if (((CallState) callState.getValue()).status != CallStatus.IDLE) {
				composer.startReplaceableGroup(-1792606041);
				boolean backChanged = composer.changedValue(callState) | composer.changed(callManager);
				Object onBack = composer.rememberedValue();
				if (backChanged || onBack == empty) {
					onBack = new CallBackHandler(9, callManager, callState);
					composer.updateRememberedValue(onBack);
				}
				// The handler is enabled for as long as the call screen is shown, so the back
				// gesture goes to the call handler instead of closing the activity.
				BackHandlers.backHandler(true, (Callback0) onBack, composer, 6, 0);
				CallState uiState = (CallState) callState.getValue();
				EndReason info = getCallInfo(callInfo);
				EglBase eglBase = callManager.getEglBase();
				VideoTrack videoTrack = callManager.getVideoTrack();
				// Seven control callbacks, indices 0 to 6, are each remembered and rebuilt when
				// the call manager changes. They are passed to callScreen by position, so their
				// order matters.
				boolean action0Changed = composer.changed(callManager);
				Object action0 = composer.rememberedValue();
				if (action0Changed || action0 == empty) {
					action0 = new CallControlAction(callManager, 0);
					composer.updateRememberedValue(action0);
				}
				ro1 control0 = (ro1) action0;
				boolean action1Changed = composer.changed(callManager);
				Object action1 = composer.rememberedValue();
				if (action1Changed || action1 == empty) {
					action1 = new CallControlAction(callManager, 1);
					composer.updateRememberedValue(action1);
				}
				ro1 control1 = (ro1) action1;
				boolean action2Changed = composer.changed(callManager);
				Object action2 = composer.rememberedValue();
				if (action2Changed || action2 == empty) {
					action2 = new CallControlAction(callManager, 2);
					composer.updateRememberedValue(action2);
				}
				ro1 control2 = (ro1) action2;
				boolean action3Changed = composer.changed(callManager);
				Object action3 = composer.rememberedValue();
				if (action3Changed || action3 == empty) {
					action3 = new CallControlAction(callManager, 3);
					composer.updateRememberedValue(action3);
				}
				ro1 control3 = (ro1) action3;
				boolean action4Changed = composer.changed(callManager);
				Object action4 = composer.rememberedValue();
				if (action4Changed || action4 == empty) {
					action4 = new CallControlAction(callManager, 4);
					composer.updateRememberedValue(action4);
				}
				ro1 control4 = (ro1) action4;
				boolean action5Changed = composer.changed(callManager);
				Object action5 = composer.rememberedValue();
				if (action5Changed || action5 == empty) {
					action5 = new CallControlAction(callManager, 5);
					composer.updateRememberedValue(action5);
				}
				ro1 control5 = (ro1) action5;
				boolean action6Changed = composer.changed(callManager);
				Object action6 = composer.rememberedValue();
				if (action6Changed || action6 == empty) {
					action6 = new CallControlAction(callManager, 6);
					composer.updateRememberedValue(action6);
				}
				CallUi.callScreen(uiState, info, eglBase, videoTrack, control0, control1, control2, control3, control4,
						control5, (ro1) action6, (bn0) composer, 8);
			} else {
				// The empty-branch group is closed at the first endReplaceableGroup below; the
				// second one closes the group opened when a call manager was present.
				composer.startReplaceableGroup(-1892396715);
			}
			composer.endReplaceableGroup();
			composer.endReplaceableGroup();
		}
		// Loading overlay while a signed-in user waits for the main screen or the service
		if (!isLoggedIn(loggedIn) || ((AuthStep) stepState.getValue() == mainStep && service != null)) {
			composer.startReplaceableGroup(563287391);
			composer.endReplaceableGroup();
		} else {
			composer.startReplaceableGroup(664578713);
			Modifier2 overlayModifier = androidx.compose.foundation.a.c(c.c(modifierBase), colors.getBackground());
			MeasurePolicy overlayPolicy = Layouts.boxMeasure(topCenter, false);
			int overlayKey = CompositionKeys.currentKeyHash(composer);
			CompositionLocalMap overlayLocals = composer.currentLocals();
			Modifier2 overlayMaterialized = StreamCloser.materialize(composer, overlayModifier);
			NodeConstructor overlayFactory = ComposeNodeOps.constructor();
			composer.startNode();
			if (composer.inserting()) {
				composer.createNode(overlayFactory);
			} else {
				composer.useNode();
			}
			Updater.set(composer, ComposeNodeOps.setMeasurePolicy(), overlayPolicy);
			Updater.set(composer, ComposeNodeOps.setCompositionLocalMap(), overlayLocals);
			KeyHashSetter overlayKeySetter = ComposeNodeOps.setCompositeKeyHash();
			if (composer.inserting() || !Checks.areEqual(composer.rememberedValue(), overlayKey)) {
				ComposeHelpers.applyKeyHash(overlayKey, composer, overlayKey, overlayKeySetter);
			}
			Updater.set(composer, ComposeNodeOps.setModifier(), overlayMaterialized);
			// The indicator sits inside a box filling the screen and aligned to the top centre,
			// drawn after the sign-in content so it covers it.
			ProgressIndicators.indicator(null, composer, 0);
			composer.endNode();
			composer.endReplaceableGroup();
		}
		AuthStep currentStep = (AuthStep) stepState.getValue();
		boolean stepChanged = composer.changed(service) | composer.changed(activity);
		Object stepEffect = composer.rememberedValue();
		// The step effect is keyed on the service and on the current step, so it restarts on
		// binding and on every step change; it holds stepState so it can read or write the step.
		if (stepChanged || stepEffect == empty) {
			stepEffect = new ActivityEffect(service, activity, stepState, null, 27);
			composer.updateRememberedValue(stepEffect);
		}
		Flows.launchedEffectPair(service, currentStep, (SuspendFunction) stepEffect, composer);
		ComposeUtils.overlays(0, composer);
		// Closes the root box opened before the sign-in content, so the call screen and the
		// overlay above sit inside it.
		composer.endNode();
	}

	/**
	 * Unboxes the stored Boolean, so a null value would throw NullPointerException; the states
	 * passed here are created with non-null values in ChatScreen.
	 */
	public static final boolean isLoggedIn(MutableState state) {
		return (Boolean) state.getValue();
	}

	public static final void setLoggedIn(MutableState state, boolean value) {
		state.setValue(value);
	}

	/** Writes a boolean state (loading, code sent, a flag) under the names other files call. */
	public static final void setLoading(k13 state, boolean value) {
		state.setValue(value);
	}

	public static final void setCodeSent(k13 state, boolean value) {
		state.setValue(value);
	}

	public static final void writeFlag(k13 state, boolean value) {
		state.setValue(value);
	}

	public static final void setBooleanState(k13 state, boolean value) {
		state.setValue(value);
	}

	/**
	 * Returns the whole input value; callers take getText() when they need the string.
	 */
	public static final TextInputValue getPhoneInput(MutableState state) {
		return (TextInputValue) state.getValue();
	}

	public static final String getRecoveryKey(MutableState state) {
		return (String) state.getValue();
	}

	/**
	 * Returns null when there is no error; ChatScreen treats any non-null value, including an
	 * empty string, as an error to display.
	 */
	public static final String getErrorMessage(MutableState state) {
		return (String) state.getValue();
	}

	public static final boolean isDialogShown(MutableState state) {
		return (Boolean) state.getValue();
	}

	public static final EndReason getCallInfo(MutableState state) {
		return (EndReason) state.getValue();
	}

	public static final boolean isManualEntry(MutableState state) {
		return (Boolean) state.getValue();
	}

	public static final void setManualEntry(MutableState state, boolean value) {
		state.setValue(value);
	}

	/**
	 * Returns the stored id as is; ChatScreen treats null and blank ids as signed out.
	 */
	public static final String getUserId(MutableState state) {
		return (String) state.getValue();
	}

	/**
	 * Unboxes the bound state; onDestroy relies on it before unbinding.
	 */
	public final boolean isBound() {
		return (Boolean) bound.getValue();
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		StateFlowImpl settingsFlow = AppStores.settingsStore;
		SharedPreferences prefs = getSharedPreferences("qky_prefs", 0);
		StateFlowImpl store = AppStores.settingsStore;
		Object parsedMode;
		// theme_mode defaults to "DARK". A stored name that matches no constant makes valueOf
		// throw, which is caught into a FailureResult and replaced with DARK. For example, a
		// stored "BLUE" yields DARK.
		try {
			String str = prefs.getString("theme_mode", "DARK");
			str.getClass();
			parsedMode = ThemeMode.valueOf(str);
		} catch (Throwable throwable) {
			parsedMode = new FailureResult(throwable);
		}
		ThemeMode themeMode = (ThemeMode) (parsedMode instanceof FailureResult ? ThemeMode.DARK : parsedMode);
		// Without a saved accent, the first colour of the accent palette is used.
		long accent = prefs.getLong("theme_accent", ((ColorValue) ListUtils.first(AccentPalette.colors)).value);
		Object parsedBackground;
		try {
			// Background, feed and comic styles use the same parse-or-default scheme, with AURORA,
			// PLAIN and MANGA as the fallbacks.
			String str = prefs.getString("theme_background", "AURORA");
			str.getClass();
			parsedBackground = BackgroundStyle.valueOf(str);
		} catch (Throwable throwable) {
			parsedBackground = new FailureResult(throwable);
		}
		BackgroundStyle backgroundStyle = (BackgroundStyle) (parsedBackground instanceof FailureResult
				? BackgroundStyle.AURORA
				: parsedBackground);
		// The image uri has no default and stays null when nothing was saved.
		String backgroundImageUri = prefs.getString("theme_image", null);
		Object parsedFeed;
		try {
			String str = prefs.getString("chat_feed", "PLAIN");
			str.getClass();
			parsedFeed = ChatStyle.valueOf(str);
		} catch (Throwable throwable) {
			parsedFeed = new FailureResult(throwable);
		}
		ChatStyle chatFeedStyle = (ChatStyle) (parsedFeed instanceof FailureResult ? ChatStyle.PLAIN
				: parsedFeed);
		Object parsedComicStyle;
		try {
			String str = prefs.getString("chat_comic_style", "MANGA");
			str.getClass();
			parsedComicStyle = ComicStyle.valueOf(str);
		} catch (Throwable throwable) {
			parsedComicStyle = new FailureResult(throwable);
		}
		ComicStyle comicStyle = (ComicStyle) (parsedComicStyle instanceof FailureResult ? ComicStyle.MANGA
				: parsedComicStyle);
		AppearanceSettings saved = new AppearanceSettings(themeMode, accent, backgroundStyle, backgroundImageUri,
				chatFeedStyle, comicStyle);
		store.getClass();
		// The saved settings are pushed into the shared store before the theme is chosen and
		// before any UI exists, so the first composition already sees them.
		store.updateState(null, saved);
		// The theme mode is read back from AppStores.settings rather than from the local themeMode
		// variable.
		int ordinal = ((AppearanceSettings) AppStores.settings.state.getValue()).themeMode.ordinal();
		// Ordinal 1 always applies the theme resource, and ordinal 0 applies it only when the
		// configuration's night bits (mask 0x30) are not UI_MODE_NIGHT_YES (32). Ordinal 2 keeps
		// the manifest theme. Any other ordinal ends in noWhenBranchMatched and returns before
		// super.onCreate.
		if (ordinal != 0) {
			if (ordinal != 1) {
				if (ordinal != 2) {
					Errors.noWhenBranchMatched();
					return;
				}
			} else {
				setTheme(2131820983);
			}
		} else if ((getResources().getConfiguration().uiMode & 0x30) != 32) {
			setTheme(2131820983);
		}

		// setTheme runs before super.onCreate because Android applies a theme only if it is set
		// before views are inflated.
		super.onCreate(savedInstanceState);

		int sdk = Build.VERSION.SDK_INT;
		(sdk >= 31 ? new EdgeToEdgeApi31(this) : new ComponentOwner(this)).install();
		int lightScrim = SystemBarColors.lightScrim;
		ThemeQuery darkQuery = ThemeQuery.INSTANCE;
		// The status bar style has both scrims set to 0, the navigation bar uses the light and
		// dark scrims, and the same dark query decides which of them applies.
		SystemBarStyle statusBarStyle = new SystemBarStyle(0, 0, darkQuery);
		int light = SystemBarColors.lightScrim;
		int dark = SystemBarColors.darkScrim;
		SystemBarStyle navigationBarStyle = new SystemBarStyle(light, dark, darkQuery);
		View view = getWindow().getDecorView();
		view.getClass();
		Resources resources = view.getResources();
		resources.getClass();
		// The dark query is run against the decor view's resources, once for each bar, so both
		// follow the current configuration.
		boolean statusBarDark = (Boolean) darkQuery.evaluate(resources);
		Resources resources1 = view.getResources();
		resources1.getClass();
		boolean navigationBarDark = (Boolean) darkQuery.evaluate(resources1);
		StreamCloser section;
		// The highest matching API level wins. For example, SDK 29 gives StreamCloserApi29, SDK 27
		// gives StreamCloserApi26 and SDK 25 gives StreamCloserBase.
		if (sdk >= 30) {
			section = new StreamCloserApi30();
		} else if (sdk >= 29) {
			section = new StreamCloserApi29();
		} else if (sdk >= 28) {
			section = new StreamCloserApi28();
		} else if (sdk >= 26) {
			section = new StreamCloserApi26();
		} else {
			section = new StreamCloserBase();
		}
		Window window = getWindow();
		window.getClass();
		// setup must run before apply, because apply only receives the window and depends on the
		// styles and flags passed to setup.
		section.setup(statusBarStyle, navigationBarStyle, window, view, statusBarDark, navigationBarDark);
		Window window1 = getWindow();
		window1.getClass();
		section.apply(window1);
		Intent intent = getIntent();
		// The chat id is copied only when present, so a launch without the extra leaves openChatId
		// as it was.
		if (intent != null) {
			String chatId = intent.getStringExtra("open_chat_id");
			if (chatId != null) {
				openChatId.setValue(chatId);
			}
		}
		Intent intent1 = getIntent();
		// Accepting a call sets the flag and records the time together.
		if (intent1 != null && intent1.getBooleanExtra("accept_call", false)) {
			acceptCall.setValue(Boolean.TRUE);
			acceptTime = SystemClock.elapsedRealtime();
		}

		ComponentOwner componentOwner = new ComponentOwner(this);
		ActivityContent content = new ActivityContent(this, componentOwner, 0);
		ComposableLambda composableLambda = new ComposableLambda(1129397628, content, true);
		ViewGroup.LayoutParams defaultParams = LayoutParamsHolder.DEFAULT;
		// The first child of the content frame is reused when it is already a ComposeHost, so the
		// content is replaced instead of adding a second host.
		View contentView = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
		ComposeHost existingView;
		if (contentView instanceof ComposeHost) {
			existingView = (ComposeHost) contentView;
		} else {
			existingView = null;
		}
		if (existingView != null) {
			existingView.setParentCompositionContext(null);
			existingView.setContent(composableLambda);
		} else {
			ComposeHost view2 = new ComposeHost(this);
			view2.setParentCompositionContext(null);
			view2.setContent(composableLambda);
			View decorView = getWindow().getDecorView();
			// Each owner tag on the decor view is set to this activity only when no owner is
			// present, so owners already attached are kept.
			if (LifecycleTags.getLifecycleOwner(decorView) == null) {
				decorView.setTag(2131362296, this);
			}
			if (ViewTagsHolder.getViewModelStoreOwner(decorView) == null) {
				decorView.setTag(2131362299, this);
			}
			if (ViewOwnerTags.getSavedStateRegistryOwner(decorView) == null) {
				decorView.setTag(2131362298, this);
			}
			// A new host is attached with the default layout params from LayoutParamsHolder.
			setContentView(view2, LayoutParamsHolder.DEFAULT);
		}
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
		// Unbinding is skipped when the bound flag is false, because Android's unbindService
		// throws IllegalArgumentException for a connection that is not registered.
		if (isBound()) {
			unbindService(serviceConnection);
		}
	}

	@Override
	public final void onNewIntent(Intent intent) {
		// getClass() throws NullPointerException for a null intent before the extras are read.
		intent.getClass();
		super.onNewIntent(intent);
		// setIntent makes later getIntent calls return this intent instead of the one that first
		// started the activity.
		setIntent(intent);
		// Same extra handling as onCreate: a present chat id updates openChatId, and
		// accept_call=true sets acceptCall and acceptTime. Because acceptCall uses the never-equal
		// policy, setting it to TRUE again still counts as a change.
		String chatId = intent.getStringExtra("open_chat_id");
		if (chatId != null) {
			openChatId.setValue(chatId);
		}
		if (intent.getBooleanExtra("accept_call", false)) {
			acceptCall.setValue(Boolean.TRUE);
			acceptTime = SystemClock.elapsedRealtime();
		}
	}

	@Override
	public final void onPause() {
		super.onPause();
		ChatService current = (ChatService) chatService.getValue();
		// The repository is marked not visible only when both the service and its repository
		// exist.
		if (current != null && current.repository != null) {
			current.getRepository().visible = false;
		}
	}

	@Override
	public final void onResume() {
		super.onResume();
		Log.d("MainActivity",
				"onResume \u2014 \u043f\u0440\u043e\u0432\u0435\u0440\u044f\u044e \u0441\u043e\u0435\u0434\u0438\u043d\u0435\u043d\u0438\u0435 \u0438 \u0441\u0438\u043d\u0445\u0440\u043e\u043d\u0438\u0437\u0438\u0440\u0443\u044e\u0441\u044c");
		ChatService current = (ChatService) chatService.getValue();
		// Mirrors onPause: visible is set back to true when both the service and its repository
		// exist.
		if (current != null && current.repository != null) {
			current.getRepository().visible = true;
		}
		ChatService connected = (ChatService) chatService.getValue();
		// Nothing happens without a service or socket manager. A manager that reports no
		// connection leads to connectForUser(false) instead of a sync attempt.
		if (connected != null && connected.socketManager != null) {
			if (connected.getSocketManager().isConnected()) {
				SocketManager socketManager = connected.getSocketManager();
				Socket socket = socketManager.socket;
				if (socket != null) {
					// A sync request is sent only when the manager reports a connection, the
					// socket itself is connected and syncReady is true. The AtomicBoolean is
					// shared between the ack callback and the watchdog, so the watchdog can see
					// whether the server acknowledged. If the socket object is null, nothing
					// happens at all: no sync and no reconnect.
					if (socket.connected() && (Boolean) socketManager.syncReady.getValue()) {
						Object[] args = new Object[2];
						AtomicBoolean acknowledged = new AtomicBoolean(false);
						args[0] = new JSONObject();
						args[1] = new AckCallback(acknowledged, 1);
						socket.emit("sync_pending", args);
						CoroutineLauncher.launch(socketManager.scope, null, (kotlin.jvm.functions.Function2) (scope,
								continuation) -> ConnectionWatchdogKt.checkSyncResponse(socketManager, acknowledged,
										(kotlin.coroutines.Continuation) continuation), 3);
					} else {
						Log.d("SocketManager",
								"\u0421\u0438\u043d\u0445\u0440\u043e\u043d\u0438\u0437\u0430\u0446\u0438\u044f: \u0441\u043e\u0435\u0434\u0438\u043d\u0435\u043d\u0438\u044f \u043d\u0435\u0442, \u043f\u0435\u0440\u0435\u043f\u043e\u0434\u043a\u043b\u044e\u0447\u0430\u044e\u0441\u044c");
						// Reached when the socket exists but is not connected or sync is not
						// ready; the manager reconnects rather than sending the request.
						socketManager.reconnect();
					}
				}
			} else {
				Log.d("ChatService",
						"\u0421\u043e\u0435\u0434\u0438\u043d\u0435\u043d\u0438\u044f \u043d\u0435\u0442 \u2014 \u043f\u0435\u0440\u0435\u043f\u043e\u0434\u043a\u043b\u044e\u0447\u0430\u044e\u0441\u044c \u043f\u0440\u0438 \u0432\u043e\u0437\u0432\u0440\u0430\u0442\u0435 \u0438\u0437 \u0444\u043e\u043d\u0430");
				connected.connectForUser(false);
			}
		}
		// The service serves as the Context for the power service and for the package name checked
		// for battery optimisation.
		Context serviceContext = (ChatService) chatService.getValue();
		if (serviceContext != null) {
			// Starts as true, so if the power service lookup or the check throws, the prompt is
			// skipped rather than shown.
			boolean ignoring = true;
			try {
				Object systemService = serviceContext.getSystemService("power");
				systemService.getClass();
				ignoring = ((PowerManager) systemService).isIgnoringBatteryOptimizations(serviceContext.getPackageName());
			} catch (Exception e) {
			}
			if (!ignoring) {
				SharedPreferences sharedPreferences = getSharedPreferences("qky_prefs", 0);
				// The prompt is shown at most once: the flag is saved before the settings screen
				// is launched, so a launch that fails is not retried on a later resume.
				if (!sharedPreferences.getBoolean("battery_prompt_shown", false)) {
					sharedPreferences.edit().putBoolean("battery_prompt_shown", true).apply();
					try {
						// The request is for this package by name. If it cannot be opened, the
						// general battery optimisation settings screen is tried, and a failure
						// there is ignored.
						startActivity(new Intent("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS",
								Uri.parse("package:" + getPackageName())));
					} catch (Exception e) {
						Log.w("MainActivity",
								"\u042d\u043a\u0440\u0430\u043d \u043e\u043f\u0442\u0438\u043c\u0438\u0437\u0430\u0446\u0438\u0438 \u0431\u0430\u0442\u0430\u0440\u0435\u0438 \u043d\u0435\u0434\u043e\u0441\u0442\u0443\u043f\u0435\u043d",
								e);
						try {
							startActivity(new Intent("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS"));
						} catch (Throwable e1) {
						}
					}
				}
			}
		}
	}

	public final void startChatService() {
		Log.d("MainActivity", "startChatService called");
		Intent intent = new Intent(this, ChatService.class);
		// From API 26 the service is started through the foreground helper, because plain
		// background service starts are restricted on those versions; older versions call
		// startService.
		if (Build.VERSION.SDK_INT >= 26) {
			ServiceStarter.startForeground(this, intent);
		} else {
			startService(intent);
		}
		// Binding uses flag 1, Context.BIND_AUTO_CREATE, which creates the service if needed, and
		// registers serviceConnection, the same object onDestroy later unbinds.
		bindService(intent, serviceConnection, 1);
	}
}
