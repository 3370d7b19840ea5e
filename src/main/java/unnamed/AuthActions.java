/*
 * Runs one of three actions picked by caseIndex when o() is called: logging out by clearing the
 * stored user id and resetting the k13 values, restoring an identity seed from a typed key, or
 * logging in with a normalized phone number. Each constructor fixes caseIndex and puts its
 * arguments into the shared fields in its own arrangement, and o() casts them back the same way,
 * so a field such as storage or activityRef holds different objects in different cases. The
 * restore path shares IdentityManager.lock and IdentityManager.seedCache with other code, and the
 * logout and login paths both write the "user_id" preference.
 */
package unnamed;

import kotlin.Unit;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.crypto.tink.Aead;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.util.List;
import java.util.Locale;

import ru.alrotix.qky_bt.MainActivity;
import ru.alrotix.qky_bt.service.ChatService;

public final class AuthActions implements ro1, Callback0 {
    /**
     * Picks the branch of o(): 0 logs out, 1 restores a key, and any other value logs in. Only the
     * constructors set it.
     */
    public final int caseIndex;
    public final k13 keyState;
    public final k13 loadingState;
    public final Object activityRef;
    public final k13 textState;
    public final Object serviceRef;
    public final Object storage;

    /**
     * Case 1 setup: storage gets the activity, activityRef gets the ChatService and serviceRef
     * gets the user id input, and o() reads them back from those fields.
     */
    public AuthActions(MainActivity activity, ChatService chatService, k13 restoredState, k13 errorState, k13 keyInput, k13 userIdInput) {
        caseIndex = 1;
        this.storage = activity;
        this.activityRef = chatService;
        this.keyState = restoredState;
        this.textState = errorState;
        this.loadingState = keyInput;
        this.serviceRef = userIdInput;
    }

    /**
     * Case 0 setup. Here activityRef holds the logged-in flag, not an activity.
     */
    public AuthActions(SharedPreferences prefs, k13 userIdState, k13 stepState, k13 thirdState, k13 inputState, k13 loggedInState) {
        caseIndex = 0;
        this.storage = prefs;
        this.keyState = userIdState;
        this.textState = stepState;
        this.loadingState = thirdState;
        this.serviceRef = inputState;
        this.activityRef = loggedInState;
    }

    /**
     * Case 2 setup. The ChatService may be null; o() then falls back to starting the service
     * through the activity.
     */
    public AuthActions(SharedPreferences prefs, ChatService chatService, MainActivity activity, k13 phoneInput, k13 userIdState, k13 loggedInState) {
        caseIndex = 2;
        this.storage = prefs;
        this.serviceRef = chatService;
        this.activityRef = activity;
        this.keyState = phoneInput;
        this.textState = userIdState;
        this.loadingState = loggedInState;
    }

    @Override
    public final Object o() {
        switch (caseIndex) {
            case 0:
                {
                    SharedPreferences prefs = (SharedPreferences) storage;
                    k13 userIdState = keyState;
                    k13 stepState = textState;
                    k13 thirdState = loadingState;
                    k13 inputState = (k13) serviceRef;
                    k13 loggedInState = (k13) activityRef;
                    int flag = MainActivity.DEFAULT_FLAG;
                    userIdState.setValue("");
                    // The in-memory id is cleared before the saved copy is removed. apply() queues
                    // the preference write instead of blocking this call.
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.remove("user_id");
                    editor.apply();
                    // Setting the step back to PHONE, together with the cleared input and the
                    // false logged-in flag, returns the screen to its first state.
                    stepState.setValue(AuthStep.PHONE);
                    thirdState.setValue(null);
                    inputState.setValue("");
                    loggedInState.setValue(Boolean.FALSE);
                    return q45.a;
                }
            case 1:
                {
                    Context context = (MainActivity) storage;
                    ChatService chatService = (ChatService) activityRef;
                    k13 restoredState = keyState;
                    k13 errorState = textState;
                    vj4 keyInput = loadingState;
                    vj4 userIdInput = (k13) serviceRef;
                    int flag = MainActivity.DEFAULT_FLAG;
                    // Once a restore has succeeded, this whole branch is skipped and nothing is
                    // cleared or retried.
                    if (!(Boolean) restoredState.getValue()) {
                        // Clears any earlier error before the attempt, so only the outcome of this
                        // attempt is shown.
                        errorState.setValue(null);
                        IdentityManager manager = new IdentityManager(context);
                        String key = (String) keyInput.getValue();
                        boolean restored = false;
                        // Holding IdentityManager.lock keeps the seed file write and the seedCache
                        // update from interleaving with other code that uses the same lock.
                        synchronized (IdentityManager.lock) {
                            try {
                                // After cleaning and upper-casing, a key of any length other than
                                // 68 leaves restored false, with no exception and no log entry.
                                String cleaned = ol4.p0(ol4.p0(ol4.p0(key, "-", ""), " ", ""), "QKY", "");
                                Locale locale = Locale.ROOT;
                                String upper = cleaned.toUpperCase(locale);
                                // The key holds the seed in hex followed by a checksum of it
                                if (upper.length() == 68) {
                                    // Example: a 68-character key splits into its first 64
                                    // characters and its last 4. Only the first part becomes seed
                                    // bytes and is hashed with SHA-256.
                                    String seedHex = upper.substring(0, 64);
                                    String checksum = upper.substring(64);
                                    byte[] seed = IdentityManager.hexToBytes(seedHex);
                                    byte[] hash = MessageDigest.getInstance("SHA-256").digest(seed);
                                    // The hash goes through rj.k0 and is copied back into a byte
                                    // array of the same size before rj.e0 formats it for the
                                    // comparison.
                                    List hashList = rj.k0(hash);
                                    int size = hashList.size();
                                    byte[] hashBytes = new byte[size];
                                    for (int index = 0; index < size; index++) {
                                        hashBytes[index] = ((Number) hashList.get(index)).byteValue();
                                    }
                                    String expected = rj.e0(hashBytes, new SwitchingFunction(21)).toUpperCase(locale);
                                    // The comparison is case-sensitive, which is why both sides
                                    // were upper-cased with Locale.ROOT, a locale that keeps the
                                    // result the same on every device language.
                                    if (checksum.equals(expected)) {
                                        // The new seed is encrypted and written to a temporary
                                        // file, which then replaces the old one. If encryption or
                                        // writing fails, the old seed file and seedCache stay as
                                        // they were.
                                        File file = new File(context.getFilesDir(), "identity_seed.bin");
                                        File tmpFile = new File(context.getFilesDir(), "identity_seed.bin.tmp");
                                        // The Aead is created lazily. If initAead still leaves it
                                        // null, the IllegalStateException below is caught and the
                                        // restore fails.
                                        if (manager.aead == null) {
                                            manager.initAead();
                                        }
                                        Aead aead = manager.aead;
                                        byte[] encrypted;
                                        if (aead == null || (encrypted = aead.encrypt(seed, null)) == null) {
                                            throw new IllegalStateException("Aead null");
                                        }
                                        // try-with-resources closes the stream before the rename,
                                        // even when write throws.
                                        try (FileOutputStream stream = new FileOutputStream(tmpFile)) {
                                            stream.write(encrypted);
                                        }
                                        if (!tmpFile.renameTo(file)) {
                                            throw new IOException("Rename failed");
                                        }
                                        // seedCache is set only after the rename succeeds, so
                                        // memory and the file hold the same seed.
                                        IdentityManager.seedCache = seed;
                                        restored = true;
                                    }
                                }
                            } catch (Exception e) {
                                Log.e("IdentityManager", "Restore fail", e);
                                restored = false;
                            }
                        }
                        if (restored) {
                            restoredState.setValue(Boolean.TRUE);
                            // With no running service, the restore only sets restoredState, and
                            // this code does not call checkId later.
                            if (chatService != null) {
                                SocketManager socketManager = chatService.getSocketManager();
                                String userId = (String) userIdInput.getValue();
                                socketManager.checkId(userId);
                            }
                        } else {
                            // The same message is shown for every failed attempt, whether the
                            // length, the checksum or the storage step failed.
                            errorState.setValue("\u041d\u0435\u0432\u0435\u0440\u043d\u044b\u0439 \u0444\u043e\u0440\u043c\u0430\u0442 \u043a\u043b\u044e\u0447\u0430");
                        }
                    }
                    return q45.a;
                }
            default:
                {
                    SharedPreferences prefs = (SharedPreferences) storage;
                    ChatService chatService = (ChatService) serviceRef;
                    MainActivity activity = (MainActivity) activityRef;
                    vj4 phoneInput = keyState;
                    k13 userIdState = textState;
                    k13 loggedInState = loadingState;
                    int flag = MainActivity.DEFAULT_FLAG;
                    Unit unit = q45.a;
                    // When normalize returns null, nothing is saved and no value changes.
                    String userId = PhoneValidator.normalize(((yu4) phoneInput.getValue()).a.X);
                    if (userId != null) {
                        userIdState.setValue(userId);
                        SharedPreferences.Editor editor = prefs.edit();
                        editor.putString("user_id", userId);
                        editor.apply();
                        loggedInState.setValue(Boolean.TRUE);
                        // A running service is connected directly and a ChatSessionJob is launched
                        // in its scope. Otherwise the service is started, unless the activity is
                        // already bound, in which case nothing more happens here.
                        if (chatService != null) {
                            chatService.connect(userId, true);
                            CoroutineLauncher.launch(chatService.scope, null, new ChatSessionJob(chatService, userId, null, 4), 3);
                        } else if (!activity.isBound()) {
                            activity.startChatService();
                        }
                    }
                    return unit;
                }
        }
    }
}
