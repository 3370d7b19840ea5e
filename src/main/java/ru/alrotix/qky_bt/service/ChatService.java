/*
 * A foreground Android service that owns the chat backend for as long as it runs. onCreate starts
 * it in the foreground with a connection notification and registers a screen on/off receiver. It
 * then builds the Room database by hand through reflection and wires the cipher, socket manager,
 * mesh Bluetooth manager, repository and call manager in dependency order, before launching two
 * startup coroutines on its IO scope. Bound clients reach it through the LocalBinder, while
 * onStartCommand handles call accept and decline actions. connect hands the server URL, the user
 * key and the decrypted session token to the socket manager, and onDestroy unregisters and shuts
 * everything down.
 */
package ru.alrotix.qky_bt.service;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.IBinder;
import android.util.Log;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import ru.alrotix.qky_bt.data.local.AppDatabase;

import unnamed.ArrayUtil;
import unnamed.AuthClient;
import unnamed.BaseDatabase;
import unnamed.EndReason;
import unnamed.CallManager;
import unnamed.ChatNotificationHelper;
import unnamed.ChatRepoSuspendLambda;
import unnamed.ChatRepository;
import unnamed.ChatServiceAction;
import unnamed.Checks;
import unnamed.i92;
import unnamed.ClassRefs;
import unnamed.ConnectCallback;
import unnamed.ConnectionManager;
import unnamed.ConnectionSource;
import unnamed.CoroutineLauncher;
import unnamed.CoroutineScopeImpl;
import unnamed.CrashHandler;
import unnamed.DatabaseSetup;
import unnamed.DbJournalMode;
import unnamed.EmptyMapping;
import unnamed.Errors;
import unnamed.ExecutorDispatcher;
import unnamed.Failures;
import unnamed.FallbackOpenDelegate;
import unnamed.ForegroundCompat;
import unnamed.HelperConnectionSource;
import unnamed.IdentityManager;
import unnamed.JavaClasses;
import unnamed.LocalBinder;
import unnamed.MeshBluetoothManager;
import unnamed.MessageCipher;
import unnamed.MigrationRegistry;
import unnamed.MissingImplementationError;
import unnamed.NativeConnectionSource;
import unnamed.NetworkStateCallback;
import unnamed.OpenHelperFactory;
import unnamed.PooledExecutor;
import unnamed.ReceiverCompat;
import unnamed.ResourceCloser;
import unnamed.SchemaOpenDelegate;
import unnamed.ScreenStateReceiver;
import unnamed.SerialTaskExecutor;
import unnamed.SharedExecutors;
import unnamed.SocketManager;
import unnamed.SocketStartupTask;
import unnamed.StringOps;
import unnamed.StringUtils;
import unnamed.SuspendTask;
import unnamed.TextJoin;
import unnamed.VersionMigration;
import unnamed.WrappingConnectionSource;

public final class ChatService extends Service {
    /** Compose's stability marker under the names other files read it by. */
    public static final int NO_FLAGS = 0;
    public static final int initMarker = 0;

    /**
     * Assigned during onCreate. Read them through the getters below, which throw while a field is
     * still null; onStartCommand and onDestroy null-check callManager directly instead.
     */
    public ChatRepository repository;
    public CallManager callManager;
    public SocketManager socketManager;
    public MeshBluetoothManager bluetoothManager;
    /**
     * Passed to the SocketManager constructor, so it is created before the socket manager.
     */
    public IdentityManager socketCallbacks;
    /**
     * Decrypts the stored session token in connect, which checks it for null itself rather than
     * using a getter.
     */
    public MessageCipher encryptionManager;
    public ChatNotificationHelper notificationHelper;

    /**
     * Final, so onDestroy unregisters the same instance onCreate registered.
     */
    public final ScreenStateReceiver screenReceiver = new ScreenStateReceiver();
    /**
     * Every onBind returns this one binder.
     */
    public final LocalBinder binder = new LocalBinder(this);
    /**
     * A SupervisorJob keeps one failing child from cancelling its siblings. The IO dispatcher
     * moves the startup tasks off the main thread, and the scope is cancelled last in onDestroy.
     */
    public final CoroutineScopeImpl scope = ResourceCloser.createScope(ArrayUtil.combine(SupervisorKt.SupervisorJob(null), Dispatchers.getIO()));

    @Override
    public void onCreate() {


        super.onCreate();

        Log.d("ChatService", "onCreate started");

        // Replaces the process-wide default handler, so uncaught exceptions on any thread without
        // its own handler reach CrashHandler.
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler());

        // Created first because the foreground notification below is built from it.
        notificationHelper = new ChatNotificationHelper(this);

        Log.d("ChatService", "NotificationHelper initialized");



        try {
            // From API 34 the call goes through ForegroundCompat, while older versions post
            // notification id 1 directly. A failure is only logged, so the rest of onCreate still
            // runs.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                ForegroundCompat.startForeground(this, getNotificationHelper().buildConnectionNotification(null));
            } else {
                startForeground(1, getNotificationHelper().buildConnectionNotification(null));
            }
            Log.d("ChatService", "startForeground called");
        } catch (Exception e) {
            Log.e("ChatService", "Error in startForeground", e);
        }

        try {
            Log.d("ChatService", "Registering screen receiver");
            // Both branches listen for the same two actions; only the registration call differs by
            // API level. Screen on/off broadcasts reach receivers registered at runtime, not ones
            // declared in the manifest.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                IntentFilter filter = new IntentFilter();
                filter.addAction(Intent.ACTION_SCREEN_ON);
                filter.addAction(Intent.ACTION_SCREEN_OFF);
                ReceiverCompat.registerReceiver(this, screenReceiver, filter);
            } else {
                IntentFilter filter = new IntentFilter();
                filter.addAction(Intent.ACTION_SCREEN_ON);
                filter.addAction(Intent.ACTION_SCREEN_OFF);
                registerReceiver(screenReceiver, filter);
            }
        } catch (Exception e) {
            Log.e("ChatService", "Error registering screen receiver", e);
        }

        // Builds the database by hand: collects the migrations, loads the generated
        // AppDatabase implementation and checks the auto-migration specs and type converters it requires.
        Log.d("ChatService", "Building database");
        Context applicationContext = getApplicationContext();
        if (StringUtils.isBlank("qky_bt_db")) {
            Failures.reject("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
            // Returning here ends onCreate before any manager is assigned, so later getter calls
            // would throw.
            return;
        }
        ArrayList<Object> callbacks = new ArrayList<>();
        ArrayList<Object> converters = new ArrayList<>();
        MigrationRegistry migrationRegistry = new MigrationRegistry(2);
        // Start versions allowed to be dropped destructively. The set stays empty and is handed to
        // the config.
        Set<Integer> skippedVersions = new LinkedHashSet<>();
        LinkedHashSet<Integer> migrationVersions = new LinkedHashSet<>();
        ArrayList<Object> autoMigrationSpecList = new ArrayList<>();
        i92 dbClassRef = ClassRefs.factory.classRef(AppDatabase.class);
        // The app's migrations from older schema versions are not known here, so none are
        // registered (an array padded to 7 with nulls would throw in the loops below).
        VersionMigration[] migrations = new VersionMigration[0];
        // Collects every start and end version so each can be checked against the destructive set
        // below.
        for (VersionMigration migration : migrations) {
            migrationVersions.add(migration.startVersion);
            migrationVersions.add(migration.endVersion);
        }
        for (VersionMigration migration : migrations) {
            migrationRegistry.add(migration);
        }
        // A version both migrated and marked destructive is rejected; for example, a migration 3→4
        // alongside a skipped version 3 fails.
        for (Integer version : migrationVersions) {
            int intValue = version;
            if (skippedVersions.contains(intValue)) {
                Failures.fail(TextJoin.appendNumber(intValue,
                        "Inconsistency detected. A Migration was supplied to addMigration() that has a start or end version equal to a start version supplied to fallbackToDestructiveMigrationFrom(). Start version is: "));
                return;
            }
        }
        OpenHelperFactory helperFactory = new OpenHelperFactory(0);
        Object activityService = applicationContext.getSystemService("activity");
        // A missing activity service is treated like a low-RAM device, so the journal mode falls
        // back to TRUNCATE instead of write-ahead logging.
        ActivityManager activityManager = activityService instanceof ActivityManager ? (ActivityManager) activityService : null;
        DbJournalMode journalMode = activityManager != null && !activityManager.isLowRamDevice()
                ? DbJournalMode.WRITE_AHEAD_LOGGING : DbJournalMode.TRUNCATE;
        // The same background pool serves as both the query and the transaction executor; the
        // transaction side is wrapped in SerialTaskExecutor further down.
        PooledExecutor executor = SharedExecutors.background;
        // The later steps read the migrations, spec list, converter list and executors back out of
        // this config, not from the local variables.
        DatabaseSetup config = new DatabaseSetup(applicationContext, "qky_bt_db", helperFactory, migrationRegistry, callbacks, false,
                journalMode, executor, executor, null, false, true, skippedVersions, null, null, null, converters,
                autoMigrationSpecList, true, null, null);

        // The implementation class is generated next to AppDatabase as <Name>_Impl
        Class<?> dbClass = JavaClasses.javaClassOf(dbClassRef);
        Package dbPackage = dbClass.getPackage();
        String packageName;
        // getPackage can return null; an empty package name then makes the whole canonical name
        // the class name.
        if (dbPackage == null || (packageName = dbPackage.getName()) == null) {
            packageName = "";
        }
        String canonicalName = dbClass.getCanonicalName();
        // Example: for ru.alrotix.qky_bt.data.local.AppDatabase the package plus its dot is
        // stripped, giving "AppDatabase_Impl". A nested Outer.Inner would become
        // "Outer_Inner_Impl".
        String implName = (packageName.length() != 0 ? canonicalName.substring(packageName.length() + 1) : canonicalName)
                .replace('.', '_').concat("_Impl");
        Object instance;
        try {
            // The database class's own loader is used, and the class is initialized on load,
            // before its no-arg constructor is called.
            Class<?> implClass = Class.forName(packageName.length() == 0 ? implName : packageName + "." + implName, true,
                    dbClass.getClassLoader());
            instance = implClass.getDeclaredConstructor().newInstance();
        } catch (ClassNotFoundException e) {
            throw new RuntimeException("Cannot find implementation for " + dbClass.getCanonicalName() + ". " + implName
                    + " does not exist. Is Room annotation processor correctly configured?", e);
        } catch (IllegalAccessException e) {
            Errors.failWithCause("Cannot access the constructor ", dbClass.getCanonicalName(), e);
            return;
        } catch (InstantiationException e) {
            Errors.failWithCause("Failed to create an instance of ", dbClass.getCanonicalName(), e);
            return;
        } catch (ReflectiveOperationException e) {
            throw sneakyThrow(e);
        }

        BaseDatabase database = (BaseDatabase) instance;
        database.configured = true;
        SchemaOpenDelegate openDelegate;
        try {
            // A MissingImplementationError is treated like a null delegate, sending construction
            // to the fallback branch.
            openDelegate = database.createOpenDelegate();
        } catch (MissingImplementationError e) {
            openDelegate = null;
        }
        if (openDelegate == null) {
            FallbackOpenDelegate fallbackDelegate = new FallbackOpenDelegate(database);
            new ConnectionManager(config, fallbackDelegate);
            throw null;
        }
        // Set before createTracker and before the unwrapping steps below, which all read
        // connectionManager.
        database.connectionManager = new ConnectionManager(config, openDelegate);
        database.tracker = database.createTracker();

        // Match every required auto-migration spec against the provided ones
        LinkedHashMap<i92, Object> specMap = new LinkedHashMap<>();
        Set requiredSpecs = database.requiredAutoMigrationSpecs();
        int requiredSpecCount = requiredSpecs.size();
        // Indexed by the position of the provided spec, marking which ones some required spec
        // used.
        boolean[] usedSpecs = new boolean[requiredSpecCount];
        List autoMigrationSpecs = config.autoMigrationSpecs;
        for (Object requiredSpec : requiredSpecs) {
            i92 specClass = (i92) requiredSpec;
            int index = -1;
            // The search runs from the end, so the last matching instance wins.
            for (int k = autoMigrationSpecs.size() - 1; k >= 0; k--) {
                if (specClass.isInstance(autoMigrationSpecs.get(k))) {
                    usedSpecs[k] = true;
                    index = k;
                    break;
                }
            }
            if (index < 0) {
                Errors.failAround(specClass.qualifiedName(), ") is missing in the database configuration.", "A required auto migration spec (");
                return;
            }
            specMap.put(specClass, autoMigrationSpecs.get(index));
        }
        for (int k = autoMigrationSpecs.size() - 1; k >= 0; k--) {
            // A provided spec is unexpected if its index is at or past the required count or
            // nothing matched it. With two required and three provided specs, index 2 fails at
            // once.
            if (k >= requiredSpecCount || !usedSpecs[k]) {
                Failures.reject("Unexpected auto migration specs found. Annotate AutoMigrationSpec implementation with @ProvidedAutoMigrationSpec annotation or remove this spec from the builder.");
                return;
            }
        }
        // Auto migrations fill gaps only. If the registry already holds a migration with the same
        // start and end, say a manual 1→2, the generated 1→2 is skipped.
        for (VersionMigration migration : (List<VersionMigration>) database.autoMigrations(specMap)) {
            int start = migration.startVersion;
            int end = migration.endVersion;
            MigrationRegistry registry = config.migrations;
            LinkedHashMap byStartVersion = registry.byStartVersion;
            boolean containsKey;
            if (byStartVersion.containsKey(start)) {
                Map targets = (Map) byStartVersion.get(start);
                if (targets == null) {
                    // A null target map counts as empty, so the auto migration gets added.
                    targets = EmptyMapping.INSTANCE;
                }
                containsKey = targets.containsKey(end);
            } else {
                containsKey = false;
            }
            if (!containsKey) {
                registry.add(migration);
            }
        }

        // Match every required type converter against the provided ones
        LinkedHashMap requiredConverters = database.requiredTypeConverters();
        boolean[] usedConverters = new boolean[requiredConverters.size()];
        List typeConverters = config.typeConverters;
        for (Object requiredEntry : requiredConverters.entrySet()) {
            Map.Entry entry = (Map.Entry) requiredEntry;
            i92 key = (i92) entry.getKey();
            // One key class can require several converter classes. Each one is matched to the last
            // provided instance of it and stored under the converter class.
            for (i92 converterClass : (List<i92>) entry.getValue()) {
                int index = -1;
                for (int k = typeConverters.size() - 1; k >= 0; k--) {
                    if (converterClass.isInstance(typeConverters.get(k))) {
                        usedConverters[k] = true;
                        index = k;
                        break;
                    }
                }
                if (index < 0) {
                    throw new IllegalArgumentException("A required type converter (" + converterClass.qualifiedName() + ") for "
                            + key.qualifiedName() + " is missing in the database configuration.");
                }
                database.typeConverters.put(converterClass, typeConverters.get(index));
            }
        }
        // Any provided converter that no required entry claimed stops the build.
        for (int k = typeConverters.size() - 1; k >= 0; k--) {
            if (!usedConverters[k]) {
                Errors.failAround(typeConverters.get(k),
                        ". Annotate TypeConverter class with @ProvidedTypeConverter annotation or remove this converter from the builder.",
                        "Unexpected type converter ");
                return;
            }
        }

        // The query executor must be set first, since the coroutine scope is built on it.
        database.internalQueryExecutor = config.queryExecutor;
        Executor transactionExecutor = config.transactionExecutor;
        database.internalTransactionExecutor = new SerialTaskExecutor(transactionExecutor);
        Executor queryExecutor = database.internalQueryExecutor;
        if (queryExecutor == null) {
            Checks.throwUninitialized("internalQueryExecutor");
            throw null;
        }
        database.coroutineScope = ResourceCloser.createScope(ArrayUtil.combine(new ExecutorDispatcher(queryExecutor), SupervisorKt.SupervisorJob(null)));
        CoroutineContext scopeContext = database.coroutineScope.getCoroutineContext();
        SerialTaskExecutor internalTransactionExecutor = database.internalTransactionExecutor;
        if (internalTransactionExecutor == null) {
            Checks.throwUninitialized("internalTransactionExecutor");
            throw null;
        }
        // plus replaces the scope's dispatcher with one on the transaction executor, so
        // transactions run there while sharing the scope's SupervisorJob.
        database.transactionContext = scopeContext.plus(new ExecutorDispatcher(internalTransactionExecutor));

        // Unwrap delegating connection sources until one of the wanted kind is found
        ConnectionManager connectionManager = database.connectionManager;
        if (connectionManager == null) {
            Checks.throwUninitialized("connectionManager");
            throw null;
        }
        ConnectionSource source = connectionManager.connectionSource();
        // Follows delegate() through wrapping sources. If the chain ends in another kind of
        // source, the result is null.
        while (source != null && !(source instanceof HelperConnectionSource)) {
            source = source instanceof WrappingConnectionSource ? ((WrappingConnectionSource) source).delegate() : null;
        }
        HelperConnectionSource helperSource = (HelperConnectionSource) source;
        connectionManager = database.connectionManager;
        if (connectionManager == null) {
            Checks.throwUninitialized("connectionManager");
            throw null;
        }
        ConnectionSource nativeCandidate = connectionManager.connectionSource();
        while (nativeCandidate != null && !(nativeCandidate instanceof NativeConnectionSource)) {
            nativeCandidate = nativeCandidate instanceof WrappingConnectionSource ? ((WrappingConnectionSource) nativeCandidate).delegate() : null;
        }
        NativeConnectionSource nativeSource = (NativeConnectionSource) nativeCandidate;
        // Cast to AppDatabase to reach the DAO accessors used for the repository.
        AppDatabase db = (AppDatabase) database;
        Log.d("ChatService", "Database built");

        // Created before anything can call connect, which decrypts the session token with it.
        this.encryptionManager = new MessageCipher(11);

        this.socketCallbacks = new IdentityManager(this);

        this.socketManager = new SocketManager(this.socketCallbacks);

        // The application context, not the service, is given to the socket manager.
        getSocketManager().context = getApplicationContext();

        this.bluetoothManager = new MeshBluetoothManager(this);

        Log.d("ChatService", "Managers initialized");

        // A missing id becomes an empty string here and again at each use below.
        String id = getSharedPreferences("qky_prefs", MODE_PRIVATE)
                .getString("user_id", "");

        Log.d("ChatService", "Initializing repository for ID: " + (id != null ? id : ""));
        // The repository needs every manager created above, so this step must follow them.
        this.repository = new ChatRepository(this, db.messageDao(), db.contactDao(), db.groupDao(), db.pinDao(), this.getSocketManager(), this.getBluetoothManager(), this.encryptionManager, id != null ? id : "", this.getNotificationHelper());
        Log.d("ChatService", "Repository initialized");

        SocketManager socketManager1 = this.getSocketManager();
        ChatServiceAction chatServiceAction = new ChatServiceAction(this, 0);
        // Receives the same socket manager as the repository, plus a ChatServiceAction bound to
        // this service.
        callManager = new CallManager(this, socketManager1, chatServiceAction);
        // Launched only after the repository and call manager exist, in the service scope that
        // onDestroy cancels.
        CoroutineLauncher.launch(this.scope, null, new SocketStartupTask(this, null, 1), 3);

        try {
            Object systemService = this.getSystemService("connectivity");
            ConnectivityManager connectivityManager = (ConnectivityManager) systemService;
            // The callback field is set by its initializer during construction, so it is already
            // non-null here even though it is declared after this method. A failure is only
            // logged.
            connectivityManager.registerDefaultNetworkCallback(networkCallback);
            Log.d("ChatService", "Network callback registered");
        } catch (Exception e) {
            Log.e("ChatService", "Error registering network callback", e);
        }

        CoroutineLauncher.launch(this.scope, null, new SuspendTask(id != null ? id : "", this, null, 3), 3);

        Log.d("ChatService", "onCreate finished successfully");
    }

    /**
     * The same instance is unregistered in onDestroy.
     */
    public final NetworkStateCallback networkCallback = new NetworkStateCallback(this);

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d("ChatService", "onDestroy");

        // unregisterReceiver throws if registration failed in onCreate. That case, and a failing
        // network unregister, are swallowed so shutdown goes on.
        try {
            unregisterReceiver(screenReceiver);
        } catch (Exception ignored) {
        }

        try {
            Object systemService = getSystemService(CONNECTIVITY_SERVICE);
            ConnectivityManager connectivityManager = (ConnectivityManager) systemService;
            connectivityManager.unregisterNetworkCallback(networkCallback);
        } catch (Exception ignored) {
        }

        // callManager may be null if onCreate returned early. Otherwise the call is ended as a
        // hangup, the media engine released and the call manager's scope cancelled.
        if (callManager != null) {
            CallManager callManager1 = this.getCallManager();
            callManager1.endCall(EndReason.HANGUP, true);
            callManager1.mediaEngine.release();
            ResourceCloser.cancel(callManager1.scope, null);
        }

        this.getSocketManager().disconnect();
        MeshBluetoothManager meshBluetoothManager = this.getBluetoothManager();
        // The same Bluetooth stop task that connect launches. It runs on the Bluetooth manager's
        // own scope, so cancelling this.scope on the next line does not cancel it.
        CoroutineLauncher.launch(meshBluetoothManager.scope, null, new ChatRepoSuspendLambda(meshBluetoothManager, null, 5), 3);
        // Cancels SocketStartupTask and SuspendTask if they are still running.
        ResourceCloser.cancel(this.scope, null);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // The intent is null when the system restarts this sticky service. Accept and decline
        // return early, and any other action only logs.
        String action = intent != null ? intent.getAction() : null;
        if (action != null) {
            switch (action) {
                case "org.example.chat.CALL_ACCEPT":
                    if (callManager != null) {
                        getCallManager().acceptCall();
                    }
                    return START_STICKY;
                case "org.example.chat.CALL_DECLINE":
                    if (callManager != null) {
                        getCallManager().declineCall();
                    }
                    return START_STICKY;
            }
        }
        Log.d("ChatService", "onStartCommand");

        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {

        return binder;
    }

    public String getServerUrl() {

        SharedPreferences sharedPreferences = getSharedPreferences("qky_prefs", MODE_PRIVATE);
        Object systemService = sharedPreferences.getString("server_url", null);
        String serverUrl = systemService != null ? StringUtils.trim((String) systemService).toString() : null;

        return (serverUrl != null && !StringUtils.isBlank(serverUrl) && StringOps.startsWith(serverUrl, "https://", false)) ? serverUrl : "https://chat.example";
    }

    public void connect(String userId, boolean forceReconnect) {

        // Throws NullPointerException when userId is null.
        userId.getClass();
        String desPassword = null;

        // If forceReconnect is true, stop Bluetooth to avoid interference
        if (forceReconnect && bluetoothManager != null) {
            Log.d("ChatService", "Forcing reconnect, stopping Bluetooth to avoid interference");
            MeshBluetoothManager meshBluetoothManager = this.getBluetoothManager();
            CoroutineLauncher.launch(meshBluetoothManager.scope, null, new ChatRepoSuspendLambda(meshBluetoothManager, null, 5), 3);
        }

        SharedPreferences sharedPreferences = getSharedPreferences("qky_prefs", MODE_PRIVATE);
        // The token is stored encrypted and decrypted only when non-blank; otherwise the socket
        // manager receives a null password.
        String str = sharedPreferences.getString("session_token", "");

        // Nothing connects when the user id is blank or the socket manager was never created.
        if (!StringUtils.isBlank(userId) && this.socketManager != null) {
            String userKey = CoroutineLauncher.userKey(userId);
            if (str != null && !StringUtils.isBlank(str)) {

                MessageCipher encryptionManager1 = this.encryptionManager;
                if (encryptionManager1 == null) {
                    Checks.throwUninitialized("encryptionManager");
                    throw null;
                }
                String sessionToken = encryptionManager1.decrypt(str);
                desPassword = sessionToken;
            }

            // The callback receives the same preferences the token was read from.
            this.getSocketManager().connect(this.getServerUrl(), userKey, desPassword, forceReconnect, new ConnectCallback(4, this, sharedPreferences));
        }
    }

    public void connectForUser(boolean forceReconnect) {

        SharedPreferences sharedPreferences = this.getSharedPreferences("qky_prefs", MODE_PRIVATE);
        String id = sharedPreferences.getString("user_id", "");
        // A missing id becomes "", so connect skips the socket connection and at most stops
        // Bluetooth.
        this.connect((String) (id != null ? id : ""), forceReconnect);
    }

    public MeshBluetoothManager getBluetoothManager() {
        // If throwUninitialized returns, throw null raises a NullPointerException, so callers get
        // an exception and never null. The getters below follow the same pattern.
        MeshBluetoothManager meshBluetoothManager = bluetoothManager;
        if (meshBluetoothManager != null) {
            return meshBluetoothManager;
        } else {
            Checks.throwUninitialized("bluetoothManager");
            throw null;
        }
    }

    public SocketManager getSocketManager() {
        SocketManager socketManager1 = socketManager;
        if (socketManager1 != null) {
            return socketManager1;
        } else {
            Checks.throwUninitialized("socketManager");
            throw null;
        }
    }

    public ChatNotificationHelper getNotificationHelper() {
        ChatNotificationHelper chatNotificationHelper = this.notificationHelper;
        if (chatNotificationHelper != null) {
            return chatNotificationHelper;
        } else {
            Checks.throwUninitialized("notificationHelper");
            throw null;
        }
    }

    public CallManager getCallManager() {
        CallManager callManager1 = callManager;
        if (callManager1 != null) {
            return callManager1;
        } else {
            Checks.throwUninitialized("callManager");
            throw null;
        }
    }

    /** The HTTP client that asks the server to send a sign-in code. */
    public AuthClient getAuthClient() {
        // A new client is built on every call; none is cached.
        return new AuthClient(this, getSocketManager());
    }

    public ChatRepository getRepository() {
        ChatRepository chatRepository = repository;
        if (chatRepository != null) {
            return chatRepository;
        } else {
            Checks.throwUninitialized("repository");
            throw null;
        }
    }

    @Override
public void onTaskRemoved(Intent rootIntent) {
    super.onTaskRemoved(rootIntent);
    android.util.Log.d("ChatService", "Приложение убрано из недавних — планирую перезапуск сервиса");

    // The restart is scheduled only when a user id is stored.
    SharedPreferences sharedPreferences = getSharedPreferences("qky_prefs", MODE_PRIVATE);
    String userId = sharedPreferences.getString("user_id", "");
    if (userId != null && !StringUtils.isBlank(userId)) {
        try {
            Intent intent = new Intent(getApplicationContext(), ChatService.class);
            // FLAG_ONE_SHOT lets the intent fire once, and FLAG_IMMUTABLE is required from API 31.
            PendingIntent pending = PendingIntent.getService(getApplicationContext(), 1, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
            Object systemService = getSystemService(ALARM_SERVICE);
            AlarmManager am = (AlarmManager) systemService;
            // RTC fires about three seconds after removal and does not wake a sleeping device. A
            // failure is only logged.
            am.set(AlarmManager.RTC, System.currentTimeMillis() + 3000, pending);
        } catch (Exception e) {
            android.util.Log.e("ChatService", "Не удалось запланировать перезапуск", e);
        }
    }
}

    /**
     * The avatar at path (a file path or a content/file URI) as the app's image helper encodes it
     * (JPEG, at most 800 px wide, Base64 without line breaks), for the profile the server keeps;
     * null when it can't be read.
     */
    public String encodeAvatarBase64(String path) {
        // Strings starting with content: or file: are parsed as URIs; anything else is treated as
        // a file path, so "/sdcard/a.jpg" becomes a file URI.
        android.net.Uri uri = path.startsWith("content:") || path.startsWith("file:")
                ? android.net.Uri.parse(path) : android.net.Uri.fromFile(new java.io.File(path));
        return unnamed.ImageFiles.encodeImageToBase64(this, uri);
    }

    // Rethrows a checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original checked exception is thrown. The
        // RuntimeException return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
