/*
 * Runs as a composable body on each invocation. It snapshots the four MutableState values and
 * requires the chat service's identity manager. It then computes the recovery key, the news
 * interval and the device id afresh on every call. Callback objects go through the composer's
 * remember slots in a fixed order, and each is rebuilt only when one of its keys changes. The
 * remember blocks must keep their order, because each rememberedValue call reads the next slot.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.content.SharedPreferences;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import ru.alrotix.qky_bt.MainActivity;
import ru.alrotix.qky_bt.service.ChatService;

/**
 * Screen content block. It reads the current settings from state holders and derives a key
 * fingerprint and a device id. It then builds remembered callbacks and hands everything to
 * SettingsScreenContent.start.
 */
public final class SyncSetupAction implements ComposableFunction4 {
    public final String identityKey;
    public final ChatService chatService;
    public final MainActivity activity;
    public final SharedPreferences prefs;
    public final ChatViewModel cache;
    public final AppNavigator clock;
    public final MutableState baseUrl;
    public final MutableState token;
    public final MutableState userId;
    public final MutableState notificationsEnabled;
    
    public SyncSetupAction(String identityKey, 
            ChatService chatService, 
            MainActivity activity, 
            SharedPreferences prefs, 
            ChatViewModel cache, 
            AppNavigator clock, 
            MutableState baseUrl, 
            MutableState token, 
            MutableState userId, 
            MutableState notificationsEnabled) {
        this.identityKey = identityKey;
        this.chatService = chatService;
        this.activity = activity;
        this.prefs = prefs;
        this.cache = cache;
        this.clock = clock;
        this.baseUrl = baseUrl;
        this.token = token;
        this.userId = userId;
        this.notificationsEnabled = notificationsEnabled;
    }
    
    @Override
    public final Object invoke(Object scope, Object entry, Object composerArg, Object force) {
        AnimatedScope contentScope = (AnimatedScope) scope;
        ProgressState routeEntry = (ProgressState) entry;
        Composer composer = (Composer) composerArg;
        ((Integer) force).getClass();
        int i = MainActivity.DEFAULT_FLAG;
        contentScope.getClass();
        routeEntry.getClass();
        // The four state values are read once here and passed down as plain values.
        // notificationsEnabled must hold a non-null Boolean, or unboxing throws.
        final String str = (String) this.baseUrl.getValue();
        final String str2 = (String) this.token.getValue();
        final String str3 = (String) this.userId.getValue();
        final boolean booleanValue = ((Boolean) this.notificationsEnabled.getValue()).booleanValue();
        final ChatService chatService = this.chatService;
        IdentityManager serviceIdentity = chatService.socketCallbacks;
        // Without an identity manager the call stops here, before any remember slot is touched.
        if (serviceIdentity == null) {
            Checks.throwUninitialized("identityManager");
            throw null;
        }

        String recoveryKey;

        // The key is the uppercase hex of the seed followed by the hex of the first two bytes of
        // its SHA-256 digest, the checksum that restoring with the key checks.
        // It is cut into groups of four, joined by dashes and prefixed "QKY-". Example: hex
        // "ABCDEF0123" → "QKY-ABCD-EF01-23". Any exception leaves an empty string.
        try {
            byte[] seed = serviceIdentity.loadSeed();
            String seedHex = ByteArrays.toHex(seed, new SwitchingFunction(21)).toUpperCase(Locale.ROOT);
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(seed);

            List checksumBytes = rj.k0(digest);
            // The checksum list is unboxed element by element through Number.byteValue into a byte
            // array, so it can be hex-encoded like the seed.
            byte[] checksum = new byte[checksumBytes.size()];
            for (int index = 0; index < checksum.length; index++) {
                checksum[index] = ((Number) checksumBytes.get(index)).byteValue();
            }

            String checksumHex = ByteArrays.toHex(checksum, new SwitchingFunction(21)).toUpperCase(Locale.ROOT);
            final String keyHex = seedHex.concat(checksumHex);

            // split into groups of four characters
            CoroutineTimeouts.checkBounds(4, 4);
            int length = keyHex.length();
            // Ceiling division: 10 characters give 2 full groups plus 1 for the remainder, so 3
            // groups.
            int groupCount = length / 4;
            if (length % 4 != 0) {
                groupCount++;
            }
            ArrayList groups = new ArrayList(groupCount);
            int start = 0;
            // Each pass takes up to four characters and moves start to the end of that slice; the
            // loop stops once start reaches the length.
            while (start >= 0 && start < length) {
                int end = start + 4;
                // Clamps the end to the string length; the negative check catches int overflow of
                // start + 4.
                if (end < 0 || end > length) {
                    end = length;
                }
                groups.add(keyHex.subSequence(start, end).toString());
                start = end;
            }
            recoveryKey = "QKY-" + ListUtils.joinToString(groups, "-", null, null, null, 62);
        } catch (Exception unused) {
            recoveryKey = "";
        }

        // The news interval comes from the qky_prefs file, defaults to 30 when absent and is kept
        // within 5 to 720 by coerceIn, so a stored 2 becomes 5.
        final int iCoerceIn = ResultKt.coerceIn(chatService.getRepository()
                .getContext().getSharedPreferences("qky_prefs", 0)
                .getInt("news_interval_minutes", 30), 5, 720);

        // Remember pattern: a new callback is built and stored when a key passed to changed
        // differs from the last call, or when the slot is still ComposerKt.Empty. Otherwise the
        // stored object is reused.
        boolean changed = composer.changed(chatService);
        Object objRememberedValue = composer.rememberedValue();
        Object obj2 = ComposerKt.Empty;
        if (changed || objRememberedValue == obj2) {
            objRememberedValue = new ChatServiceAction(chatService, 1);
            composer.updateRememberedValue(objRememberedValue);
        }
        DbTransaction dbTransaction = (DbTransaction) objRememberedValue;

        boolean changed2 = composer.changed(chatService);
        Object objRememberedValue2 = composer.rememberedValue();
        if (changed2 || objRememberedValue2 == obj2) {
            objRememberedValue2 = new ComputeTask(chatService, 13);
            composer.updateRememberedValue(objRememberedValue2);
        }
        Action action = (Action) objRememberedValue2;

        // The non-short-circuit | makes both changed calls run every time, so the composer records
        // both keys whatever the first result is.
        boolean changed3 = composer.changed(this.activity) | composer.changed(chatService);
        Object objRememberedValue3 = composer.rememberedValue();
        if (changed3 || objRememberedValue3 == obj2) {
            objRememberedValue3 = new ActivityAction(8, this.activity, chatService);
            composer.updateRememberedValue(objRememberedValue3);
        }
        Action action2 = (Action) objRememberedValue3;

        boolean changed4 = composer.changed(chatService);
        Object objRememberedValue4 = composer.rememberedValue();
        if (changed4 || objRememberedValue4 == obj2) {
            objRememberedValue4 = new DeviceListLoader(chatService);
            composer.updateRememberedValue(objRememberedValue4);
        }
        Function1 dbTransaction2 = (Function1) objRememberedValue4;

        boolean changed5 = composer.changed(chatService);
        Object objRememberedValue5 = composer.rememberedValue();
        if (changed5 || objRememberedValue5 == obj2) {
            objRememberedValue5 = new ChatServiceAction(chatService, 2);
            composer.updateRememberedValue(objRememberedValue5);
        }
        DbTransaction dbTransaction3 = (DbTransaction) objRememberedValue5;

        // The device id comes from the socket manager's identity manager and context. A null
        // context, a null key result or any exception leaves it null, and null is passed on.
        final SocketManager socketManager = chatService.getSocketManager();
        final IdentityManager identityManager = socketManager.identityManager;
        final Context context = socketManager.context;
        String str6 = null;
        if (context != null) {
            try {
                ResultListener resultListener = identityManager.getOrCreateDeviceKeys(context);
                if (resultListener != null) {
                    str6 = resultListener.deviceId;
                }
            } catch (Exception unused2) {
            }
        }

        // The screen task is keyed only on activity, prefs and cache. The four state holders it
        // also receives are passed as objects, not as their current values, and a change to them
        // does not cause a rebuild.
        boolean changed6 = composer.changed(this.activity) | composer.changed(this.prefs) | composer.changed(this.cache);
        Object cached = composer.rememberedValue();
        if (changed6 || cached == obj2) {
            cached = new ScreenTask(this.activity, this.prefs, this.cache, this.baseUrl, this.notificationsEnabled, this.userId, this.token);
            composer.updateRememberedValue(cached);
        }
        ComposableFunction4 function4 = (ComposableFunction4) cached;

        // The navigation action is rebuilt only when the clock object changes.
        AppNavigator clock = this.clock;
        boolean changed7 = composer.changed(clock);
        Object objRememberedValue6 = composer.rememberedValue();
        if (changed7 || objRememberedValue6 == obj2) {
            objRememberedValue6 = new NavigateAction(clock, 1);
            composer.updateRememberedValue(objRememberedValue6);
        }
        // Hands over, in order, the identity key, base URL, token, user id, notification flag,
        // recovery key, clamped interval, the remembered callbacks, the possibly null device id
        // and the composer.
        SettingsScreenContent.start(this.identityKey, 
                str, 
                str2, 
                str3, 
                booleanValue, 
                recoveryKey, 
                iCoerceIn, 
                dbTransaction, 
                action, 
                action2, 
                dbTransaction2, 
                dbTransaction3, 
                str6, 
                function4, 
                (Action) objRememberedValue6, 
                composer, 
                0);
        // Unit is returned as the invoke result; the screen output goes through the composer.
        return Unit.INSTANCE;
    }
}
