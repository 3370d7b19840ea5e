/*
 * Renders one of four navigation destinations, picked by the screenIndex fixed at construction,
 * and is invoked again on every recomposition with the animated scope, the back-stack entry, the
 * composer and change flags. Indexes 0 and 1 show a feed whose items are loaded by an effect keyed
 * on a reload counter; index 1 also reads a feedId argument and takes the title and sources from
 * the matching contact. Index 2 shows a game configured from entry arguments and a saved best
 * score, and any other index shows the contact list. Each branch keeps its values in the composer
 * with one pattern: read rememberedValue(), and if it is the empty marker or a dependency changed,
 * build a new value and store it. The composer hands out slots by position, since consecutive
 * rememberedValue() calls return different objects, so within a branch the order of these calls
 * must stay the same on every recomposition.
 */
package unnamed;

import kotlin.Unit;
import android.content.Context;
import android.os.BaseBundle;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.Iterator;
import java.util.List;

import ru.alrotix.qky_bt.MainActivity;
import ru.alrotix.qky_bt.data.local.entity.Contact;

public final class AppScreenContent implements ComposableFunction4 {
   /**
    * Selects the branch in invoke: 0 is the plain feed, 1 is the feed for one contact, 2 is the
    * game, and any other value is the contact list.
    */
   public final int screenIndex;
   /**
    * The view model passed to every callback built below; branch 1 and the default branch also
    * collect its groupMembers flow.
    */
   public final ChatViewModel repository;
   /**
    * Navigator handed to the item and back callbacks; if its identity changes between
    * compositions, those callbacks are rebuilt.
    */
   public final AppNavigator onAction;

   public AppScreenContent(ChatViewModel repository, AppNavigator onAction, int screenIndex) {
      this.screenIndex = screenIndex;
      this.repository = repository;
      this.onAction = onAction;
   }

   @Override
   public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
      int index = this.screenIndex;
      ChatViewModel viewModel = this.repository;
      String optionalText = null;
      AppNavigator action = this.onAction;
      Unit unit = Unit.INSTANCE;
      // Compared by identity with each rememberedValue() result to tell an unfilled slot from a
      // stored value.
      EmptyMarker empty = wm0.a;
      switch (index) {
         case 0: {
            NeverEqualPolicy policy = NeverEqualPolicy.INSTANCE;
            AnimatedScope scope = (AnimatedScope) scopeArg;
            ProgressState entry = (ProgressState) entryArg;
            Composer composer = (Composer) composerArg;
            ((Integer) changedArg).getClass();
            int flag = MainActivity.DEFAULT_FLAG;
            // These getClass() calls throw NullPointerException on a null scope or entry, so they
            // act as non-null checks; their results are ignored.
            scope.getClass();
            entry.getClass();
            // The coroutine scope is created once and stored inside a ScopeHolder, so later
            // compositions unwrap the same scope instead of creating a new one.
            Object scopeValue = composer.rememberedValue();
            if (scopeValue == empty) {
               CoroutineScopeImpl created = Flows.createCoroutineScope(composer);
               ScopeHolder holder = new ScopeHolder(created);
               composer.updateRememberedValue(holder);
               scopeValue = holder;
            }
            CoroutineScopeImpl coroutineScope = ((ScopeHolder) scopeValue).scope;
            Object itemsValue = composer.rememberedValue();
            if (itemsValue == empty) {
               // Starts as null, so the feed screen gets a null list until the effect below, which
               // receives this state, supplies items.
               itemsValue = StateFactory.mutableStateOf(null, policy);
               composer.updateRememberedValue(itemsValue);
            }
            MutableState items = (MutableState) itemsValue;
            Object counterValue = composer.rememberedValue();
            if (counterValue == empty) {
               // Starts at 0; its current value keys the effect below, and the reload callback
               // also receives it, so changing the counter restarts the effect.
               counterValue = IntStateFactory.mutableIntStateOf(0);
               composer.updateRememberedValue(counterValue);
            }
            IntState counter = (IntState) counterValue;
            Object loadingValue = composer.rememberedValue();
            if (loadingValue == empty) {
               // Starts false and is read on each composition as the screen's loading flag; the
               // item callback receives the same state object.
               loadingValue = StateFactory.mutableStateOf(Boolean.FALSE, policy);
               composer.updateRememberedValue(loadingValue);
            }
            MutableState loading = (MutableState) loadingValue;
            Integer key = counter.current();
            // The effect body is rebuilt only when the view model instance changes; otherwise the
            // stored CounterAction is reused with the same items state.
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object effectValue = composer.rememberedValue();
            if (viewModelChanged || effectValue == empty) {
               effectValue = new CounterAction(viewModel, items, null, 0);
               composer.updateRememberedValue(effectValue);
            }
            // Reloads whenever the counter changes
            Flows.runEffect(composer, (SuspendFunction) effectValue, key);
            List itemList = (List) items.getValue();
            boolean isLoading = (Boolean) loading.getValue();
            // The non-short-circuit | makes all three changedInstance checks run on every
            // composition, so the composer sees the same sequence of checks each time; with || a
            // true first check would skip the others.
            boolean changed = composer.changedInstance(viewModel) | composer.changedInstance(coroutineScope) | composer.changedInstance(action);
            Object itemValue = composer.rememberedValue();
            if (changed || itemValue == empty) {
               itemValue = new ItemCallback(viewModel, loading, coroutineScope, action);
               composer.updateRememberedValue(itemValue);
            }
            ComposableFunction4 onItem = (ComposableFunction4) itemValue;
            Object reloadValue = composer.rememberedValue();
            if (reloadValue == empty) {
               // Stored once with no dependency checks, because items and counter are themselves
               // remembered and stay the same objects for the life of this composition.
               reloadValue = new StateCallback(items, counter, 0);
               composer.updateRememberedValue(reloadValue);
            }
            Action onReload = (Action) reloadValue;
            boolean handlerChanged = composer.changedInstance(action);
            Object backValue = composer.rememberedValue();
            if (handlerChanged || backValue == empty) {
               // The integer selects the HandlerCallback variant; other branches build the same
               // class with 12, 13 and 5.
               backValue = new HandlerCallback(action, 6);
               composer.updateRememberedValue(backValue);
            }
            // Branch 0 passes no title or sources and puts onItem in the fifth argument; branch 1
            // passes null there and uses the sixth and seventh arguments instead.
            FeedScreens.FeedScreen(null, itemList, null, isLoading, onItem, null, null, onReload, (Action) backValue, composer, 12582912, 101);
            return unit;
         }
         case 1: {
            NeverEqualPolicy policy = NeverEqualPolicy.INSTANCE;
            AnimatedScope scope = (AnimatedScope) scopeArg;
            ProgressState entry = (ProgressState) entryArg;
            Composer composer = (Composer) composerArg;
            ((Integer) changedArg).getClass();
            int flag = MainActivity.DEFAULT_FLAG;
            scope.getClass();
            entry.getClass();
            // A missing bundle or a missing feedId entry both fall back to an empty id, so later
            // code never handles a null id.
            BaseBundle arguments = entry.getArguments();
            String feedId;
            if (arguments == null || (feedId = arguments.getString("feedId")) == null) {
               feedId = "";
            }
            Object scopeValue = composer.rememberedValue();
            if (scopeValue == empty) {
               CoroutineScopeImpl created = Flows.createCoroutineScope(composer);
               ScopeHolder holder = new ScopeHolder(created);
               composer.updateRememberedValue(holder);
               scopeValue = holder;
            }
            CoroutineScopeImpl coroutineScope = ((ScopeHolder) scopeValue).scope;
            ChatViewModel model = this.repository;
            // Finds the contact whose id matches the feed id
            Iterator iterator = ((List) StateFactory.collectAsState(model.groupMembers, composer).getValue()).iterator();
            Object candidate;
            // Linear search that stops at the first contact whose id equals feedId; for ids ["a",
            // "b"] and feedId "b" it stops on the second element, and if nothing matches the
            // candidate is null, so contact is null.
            do {
               if (!iterator.hasNext()) {
                  candidate = null;
                  break;
               }
               candidate = iterator.next();
            } while (!Checks.areEqual(((Contact) candidate).getId(), feedId));
            Contact contact = (Contact) candidate;
            Object itemsValue = composer.rememberedValue();
            if (itemsValue == empty) {
               itemsValue = StateFactory.mutableStateOf(null, policy);
               composer.updateRememberedValue(itemsValue);
            }
            MutableState items = (MutableState) itemsValue;
            Object counterValue = composer.rememberedValue();
            if (counterValue == empty) {
               counterValue = IntStateFactory.mutableIntStateOf(0);
               composer.updateRememberedValue(counterValue);
            }
            IntState counter = (IntState) counterValue;
            Object loadingValue = composer.rememberedValue();
            if (loadingValue == empty) {
               loadingValue = StateFactory.mutableStateOf(Boolean.FALSE, policy);
               composer.updateRememberedValue(loadingValue);
            }
            MutableState loading = (MutableState) loadingValue;
            Integer key = counter.current();
            boolean modelChanged = composer.changedInstance(model);
            Object effectValue = composer.rememberedValue();
            if (modelChanged || effectValue == empty) {
               // Same effect class as branch 0 but with variant 1, rebuilt only when the view
               // model instance changes.
               effectValue = new CounterAction(model, items, null, 1);
               composer.updateRememberedValue(effectValue);
            }
            Flows.runEffect(composer, (SuspendFunction) effectValue, key);
            String name;
            // A missing contact or a null contact name both fall back to the fixed title string.
            if (contact == null || (name = contact.getName()) == null) {
               name = "\u041d\u043e\u0432\u043e\u0441\u0442\u0438";
            }
            List itemList = (List) items.getValue();
            // optionalText is still null at this point, so when no contact matched, toSourceList
            // receives null.
            List sources = FeedScreens.toSourceList(contact != null ? contact.getNewsSources() : optionalText);
            boolean isLoading = (Boolean) loading.getValue();
            // The item callback depends on feedId as well as the model, scope and navigator, so
            // opening a different feed rebuilds it.
            boolean changed = composer.changedInstance(model) | composer.changed(feedId) | composer.changedInstance(coroutineScope);
            AppNavigator handler = this.onAction;
            boolean handlerChanged = composer.changedInstance(handler) | changed;
            Object itemValue = composer.rememberedValue();
            if (handlerChanged || itemValue == empty) {
               itemValue = new FeedItemCallback(model, feedId, loading, coroutineScope, handler, 5);
               composer.updateRememberedValue(itemValue);
            }
            SuspendFunction onItem = (SuspendFunction) itemValue;
            boolean feedChanged = composer.changedInstance(model) | composer.changed(feedId);
            Object feedValue = composer.rememberedValue();
            if (feedChanged || feedValue == empty) {
               // Rebuilt when the model instance or feedId changes, so onFeed always refers to the
               // current feed id.
               feedValue = new ViewModelCallback(model, feedId, 10);
               composer.updateRememberedValue(feedValue);
            }
            UnaryAction onFeed = (UnaryAction) feedValue;
            Object reloadValue = composer.rememberedValue();
            if (reloadValue == empty) {
               reloadValue = new StateCallback(items, counter, 1);
               composer.updateRememberedValue(reloadValue);
            }
            Action onReload = (Action) reloadValue;
            boolean backChanged = composer.changedInstance(handler);
            Object backValue = composer.rememberedValue();
            if (backChanged || backValue == empty) {
               backValue = new HandlerCallback(handler, 12);
               composer.updateRememberedValue(backValue);
            }
            // Unlike branch 0, this call passes the resolved title and sources and leaves the
            // fifth argument null.
            FeedScreens.FeedScreen(name, itemList, sources, isLoading, null, onItem, onFeed, onReload, (Action) backValue, composer, 12582912, 16);
            return unit;
         }
         case 2: {
            AnimatedScope scope = (AnimatedScope) scopeArg;
            ProgressState entry = (ProgressState) entryArg;
            Composer composer = (Composer) composerArg;
            ((Integer) changedArg).getClass();
            int flag = MainActivity.DEFAULT_FLAG;
            scope.getClass();
            entry.getClass();
            BaseBundle arguments = entry.getArguments();
            String game;
            // A missing game argument falls back to "snake", which also decides the key used for
            // the best score below.
            if (arguments == null || (game = arguments.getString("game")) == null) {
               game = "snake";
            }
            BaseBundle seedArguments = entry.getArguments();
            String seedText;
            Long parsedSeed;
            long seedValue;
            // A missing seed or one that does not parse as a long gives 0.
            if (seedArguments != null && (seedText = seedArguments.getString("seed")) != null
                  && (parsedSeed = TextParsing.toLongOrNull(seedText)) != null) {
               seedValue = parsedSeed;
            } else {
               seedValue = 0L;
            }
            // The narrowing cast keeps only the low 32 bits; for example 4294967297 becomes 1.
            int seed = (int) seedValue;
            BaseBundle modeArguments = entry.getArguments();
            // Duel mode is on only when mode equals "duel" exactly; a null bundle or a missing
            // mode gives false.
            boolean duel = Checks.areEqual(modeArguments != null ? modeArguments.getString("mode") : null, "duel");
            BaseBundle chatArguments = entry.getArguments();
            String chat;
            // "-" stands for no value
            if (chatArguments == null || (chat = chatArguments.getString("chat")) == null || chat.equals("-")) {
               chat = null;
            }
            // The message follows the same rule as chat: absent or "-" leaves optionalText null.
            BaseBundle messageArguments = entry.getArguments();
            if (messageArguments != null) {
               String message = messageArguments.getString("msg");
               if (message != null && !message.equals("-")) {
                  optionalText = message;
               }
            }
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
            context.getClass();
            // The best score is read from the "qky_games" preferences with mode 0
            // (Context.MODE_PRIVATE) under "best_" plus the game name, so game "snake" reads
            // "best_snake", defaulting to 0.
            int best = context.getSharedPreferences("qky_games", 0).getInt("best_".concat(game), 0);
            // A change in any input captured by the result callback, whether context, game, mode,
            // chat or message, forces a new callback so it never keeps stale values.
            boolean changed = composer.changedInstance(context) | composer.changed(game) | composer.changed(duel) | composer.changed(chat) | composer.changed(optionalText);
            ChatViewModel model = this.repository;
            boolean modelChanged = changed | composer.changedInstance(model);
            Object resultValue = composer.rememberedValue();
            String gameName;
            boolean isDuel;
            // Both paths leave gameName and isDuel equal to game and duel; the else path sets them
            // inside the constructor call.
            if (!modelChanged && resultValue != empty) {
               gameName = game;
               isDuel = duel;
            } else {
               GameResultCallback callback = new GameResultCallback(context, gameName = game, isDuel = duel, chat, optionalText, model);
               composer.updateRememberedValue(callback);
               resultValue = callback;
            }
            ComposeFunction3 onResult = (ComposeFunction3) resultValue;
            boolean handlerChanged = composer.changedInstance(action);
            Object backValue = composer.rememberedValue();
            if (handlerChanged || backValue == empty) {
               backValue = new HandlerCallback(action, 13);
               composer.updateRememberedValue(backValue);
            }
            GameScreens.GameScreen(gameName, seed, isDuel, best, onResult, (Action) backValue, composer, 0);
            return unit;
         }
         default: {
            AnimatedScope scope = (AnimatedScope) scopeArg;
            ProgressState entry = (ProgressState) entryArg;
            Composer composer = (Composer) composerArg;
            ((Integer) changedArg).getClass();
            int flag = MainActivity.DEFAULT_FLAG;
            scope.getClass();
            entry.getClass();
            // Collected as state, so a new contact list from groupMembers causes this branch to
            // recompose.
            List contactList = (List) StateFactory.collectAsState(viewModel.groupMembers, composer).getValue();
            boolean changed = composer.changedInstance(viewModel) | composer.changedInstance(action);
            Object listValue = composer.rememberedValue();
            if (changed || listValue == empty) {
               // The leading 2 selects the ComposeLambda variant, and the lambda captures the view
               // model and navigator.
               listValue = new ComposeLambda(2, viewModel, action);
               composer.updateRememberedValue(listValue);
            }
            ComposeFunction3 onContact = (ComposeFunction3) listValue;
            boolean handlerChanged = composer.changedInstance(action);
            Object backValue = composer.rememberedValue();
            if (handlerChanged || backValue == empty) {
               backValue = new HandlerCallback(action, 5);
               composer.updateRememberedValue(backValue);
            }
            BadgeAndMathUtils.ContactsScreen(contactList, onContact, (Action) backValue, composer, 0);
            return unit;
         }
      }
   }
}
