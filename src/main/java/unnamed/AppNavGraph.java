/*
 * Registers the app's navigation destinations on a NavGraphBuilder: the constructor captures the
 * view model, navigator, preferences, service, activity, base URL and several MutableState
 * holders, and invoke hands them to the screen object attached to each route. Route strings with
 * braces declare path arguments such as contactId or groupId. Some state is shared between
 * destinations: userState and notificationsState reach both chat detail and settings, and baseUrl
 * reaches chat detail, board, settings and group settings, so changes made on one screen are seen
 * by the others.
 */
package unnamed;

import kotlin.Unit;
import android.content.SharedPreferences;

import ru.alrotix.qky_bt.MainActivity;
import ru.alrotix.qky_bt.service.ChatService;

public final class AppNavGraph implements DbTransaction {
    public final ChatViewModel viewModel;
    public final AppNavigator navigator;
    public final SharedPreferences preferences;
    public final ChatService service;
    public final MainActivity activity;
    public final MutableState nameState;
    public final MutableState hiddenState;
    public final String baseUrl;
    public final MutableState userState;
    public final MutableState notificationsState;
    public final MutableState listState;
    public final MutableState cacheState;
    public final MutableState ownerState;

    /**
     * Parameters map in order onto fields, the unnamed mutableState ones becoming nameState,
     * hiddenState, userState, notificationsState, cacheState and ownerState, so the caller must
     * pass them in that order.
     */
    public AppNavGraph(ChatViewModel chatViewModel, AppNavigator appNavigator, SharedPreferences sharedPreferences, ChatService chatService, MainActivity mainActivity, MutableState mutableState, MutableState mutableState2, String str, MutableState mutableState3, MutableState mutableState4, MutableState listState, MutableState mutableState5, MutableState mutableState6) {
        this.viewModel = chatViewModel;
        this.navigator = appNavigator;
        this.preferences = sharedPreferences;
        this.service = chatService;
        this.activity = mainActivity;
        this.nameState = mutableState;
        this.hiddenState = mutableState2;
        this.baseUrl = str;
        this.userState = mutableState3;
        this.notificationsState = mutableState4;
        this.listState = listState;
        this.cacheState = mutableState5;
        this.ownerState = mutableState6;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast requires a NavGraphBuilder, and getClass makes a null builder fail here before
        // any route is added.
        NavGraphBuilder navGraphBuilder = (NavGraphBuilder) obj;
        int i = MainActivity.DEFAULT_FLAG;
        navGraphBuilder.getClass();

        // Each route gets a ComposableLambda wrapping its screen object; screen classes are reused
        // and told apart by constructor argument order or a trailing index, so AppScreenContent
        // serves news setup, news sources, game and group create as 0 to 3.
        NavGraphExtensions.composable(navGraphBuilder, "chat_list", new ComposableLambda(1972028187, new ScreenTask(this.viewModel, this.navigator, this.preferences, this.service, this.activity, this.nameState, this.hiddenState), true));
        NavGraphExtensions.composable(navGraphBuilder, "chat_detail/{contactId}/{contactName}", new ComposableLambda(-61388206, new ScreenTask(this.viewModel, this.baseUrl, this.navigator, this.service, this.userState, this.notificationsState, this.listState), true));
        NavGraphExtensions.composable(navGraphBuilder, "news_setup", new ComposableLambda(-1322196333, new AppScreenContent(this.viewModel, this.navigator, 0), true));
        NavGraphExtensions.composable(navGraphBuilder, "news_sources/{feedId}", new ComposableLambda(1711962836, new AppScreenContent(this.viewModel, this.navigator, 1), true));
        NavGraphExtensions.composable(navGraphBuilder, "game/{game}/{seed}/{mode}/{chat}/{msg}", new ComposableLambda(451154709, new AppScreenContent(this.viewModel, this.navigator, 2), true));
        NavGraphExtensions.composable(navGraphBuilder, "board/{chat}/{msg}", new ComposableLambda(-809653418, new GroupScreenLambda(this.baseUrl, this.viewModel, this.navigator), true));
        NavGraphExtensions.composable(navGraphBuilder, "settings", new ComposableLambda(-2070461545, new SyncSetupAction(this.baseUrl, this.service, this.activity, this.preferences, this.viewModel, this.navigator, this.cacheState, this.userState, this.notificationsState, this.ownerState), true));
        // ContactScreen index 1 drives the contact list and index 0 the contact info route below.
        NavGraphExtensions.composable(navGraphBuilder, "contact_list", new ComposableLambda(963697624, new ContactScreen(this.viewModel, this.navigator, this.service, 1), true));
        NavGraphExtensions.composable(navGraphBuilder, "group_create", new ComposableLambda(-297110503, new AppScreenContent(this.viewModel, this.navigator, 3), true));
        NavGraphExtensions.composable(navGraphBuilder, "group_settings/{groupId}", new ComposableLambda(-1557918630, new GroupScreenLambda(this.viewModel, this.baseUrl, this.navigator), true));
        NavGraphExtensions.composable(navGraphBuilder, "contact_info/{contactId}", new ComposableLambda(-823998650, new ContactScreen(this.viewModel, this.navigator, this.service, 0), true));
        return Unit.INSTANCE;
    }
}
