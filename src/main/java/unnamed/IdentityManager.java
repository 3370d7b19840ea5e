/*
 * Manages a device identity derived from one 32-byte seed. The seed is stored on disk encrypted
 * with a Tink AES-GCM Aead whose keyset is wrapped by an Android Keystore master key, and it is
 * cached in memory once loaded. loadSeed is the common entry point: it creates the seed on first
 * use, otherwise decrypts it, and initializes the Aead lazily. From the seed come an Ed25519 key
 * for signatures and for the public-key id, and a clamped X25519 key for the binding signature and
 * message encryption. Device keys and one-time keys live in SharedPreferences tied to the
 * public-key id and are handled under a shared keys lock.
 */
package unnamed;

import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;
import android.util.Log;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.KeyTemplates;
import com.google.crypto.tink.aead.AeadConfig;
import com.google.crypto.tink.integration.android.AndroidKeysetManager;
import com.google.crypto.tink.subtle.AesGcmJce;
import com.google.crypto.tink.subtle.Ed25519Sign;
import com.google.crypto.tink.subtle.X25519;

import java.io.File;
import java.io.FileOutputStream;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.ShortBufferException;

import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import org.json.JSONException;
import org.json.JSONObject;

public final class IdentityManager {
    /**
     * Name of the file in the app's files directory that holds the Aead-encrypted seed.
     */
    private static final String KEY_SEED_FILE = "identity_seed.bin";
    /**
     * Prefix for the per-identity preference file; the public-key id is appended to it.
     */
    private static final String PREFS_PREFIX = "qky_device_";
    /**
     * Decrypted seed shared by every instance in the process; loadSeed reads and sets it only
     * while holding lock.
     */
    public static volatile byte[] seedCache;
    /**
     * Serializes seed loading and creation, so concurrent callers in one process cannot each
     * generate a different seed.
     */
    public static final Object lock = new Object();
    /**
     * Set by initAead, and left null when initialization fails; callers check for null and throw.
     */
    public Aead aead;
    public final Context context;

    public IdentityManager(Context context) {
        this.context = context;
        // The executor runs the InitRunnable once on its single thread. Calling shutdown right
        // after still lets that queued task finish before the thread ends.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new InitRunnable(this, 3));
        executor.shutdown();
    }

    /**
     * Removes spaces, dashes and line breaks, then parses each pair of hex digits into a byte, so
     * "0a ff" becomes {10, -1}. An odd trailing digit is dropped because the length is halved with
     * integer division, and a non-hex pair makes parseInt throw NumberFormatException.
     */
    public static byte[] hexToBytes(String hex) {
        String noSpaces = ExceptionHandling.replace(hex, " ", "");
        String noDashes = ExceptionHandling.replace(noSpaces, "-", "");
        String noNewlines = ExceptionHandling.replace(noDashes, "\n", "");
        String cleaned = ExceptionHandling.replace(noNewlines, "\r", "");
        int length = cleaned.length() / 2;
        byte[] bArr = new byte[length];
        for (int i = 0; i < length; i++) {
            int start = i * 2;
            String substring = cleaned.substring(start, start + 2);
            RadixCheck.checkRadix(16);
            // The cast wraps values above 127 to negative bytes; for example, ff (255) becomes -1.
            bArr[i] = (byte) Integer.parseInt(substring, 16);
        }
        return bArr;
    }

    /**
     * Returns this identity's stored device keys, or creates, stores and returns a new X25519 key
     * pair with a random id and a signature. Returns null when derivePublicKeyId gives a blank id,
     * and also when key generation or signing throws.
     */
    public final ResultListener getOrCreateDeviceKeys(Context context) {
        // A null context fails here with NullPointerException, before any keys are touched.
        context.getClass();
        SharedInstances keysLock = SharedInstances.KEYS_LOCK;
        // Both the seed and the id are obtained before keysLock is taken, so the seed lock is
        // never held inside it in this method.
        byte[] loadSeed = loadSeed();
        String derivePublicKeyId = derivePublicKeyId();
        synchronized (keysLock) {
            if (StringsKt.isBlank(derivePublicKeyId)) {
                return null;
            }
            // Mode 0 is MODE_PRIVATE. Using one preference file per public-key id keeps the keys
            // of different seeds apart.
            SharedPreferences prefs = context.getSharedPreferences(PREFS_PREFIX.concat(derivePublicKeyId), 0);
            String deviceId = prefs.getString("deviceId", null);
            String priv = prefs.getString("priv", null);
            String pub = prefs.getString("pub", null);
            String sig = prefs.getString("sig", null);
            // Stored keys are reused only when all four entries exist; if any is missing, a new
            // set overwrites all four.
            if (deviceId != null && priv != null && pub != null && sig != null) {
                return new ResultListener(deviceId, E2eCrypto.decodeHex(priv), pub, sig);
            }
            ResultListener result = null;
            try {
                byte[] privateKey = X25519.generatePrivateKey();
                privateKey.getClass();
                byte[] publicKey = X25519.publicFromPrivate(privateKey);
                publicKey.getClass();
                // The device id is taken from 12 bytes of SecureRandom output.
                byte[] idBytes = new byte[12];
                new SecureRandom().nextBytes(idBytes);
                String newDeviceId = E2eCrypto.encodeHex(idBytes);
                // Passes the new id, the seed and the public key to signDeviceKey, and stores the
                // returned string as sig.
                String signature = E2eCrypto.signDeviceKey(newDeviceId, loadSeed, publicKey);
                // apply writes to disk asynchronously, but the in-memory preferences hold the
                // values at once, so a later call in this process reuses them.
                prefs.edit().putString("deviceId", newDeviceId).putString("priv", E2eCrypto.encodeHex(privateKey))
                        .putString("pub", E2eCrypto.encodeHex(publicKey)).putString("sig", signature).apply();
                result = new ResultListener(newDeviceId, privateKey, E2eCrypto.encodeHex(publicKey), signature);
            } catch (Exception e) {
                // The failure is logged and swallowed, so result stays null and the method returns
                // null.
                Log.w("DeviceKeys",
                        "\u041a\u043b\u044e\u0447 \u0443\u0441\u0442\u0440\u043e\u0439\u0441\u0442\u0432\u0430 \u043d\u0435 \u0441\u043e\u0437\u0434\u0430\u043d: "
                        + e.getMessage());
            }
            return result;
        }
    }

    /**
     * Signs, with the seed's Ed25519 key, a fixed label followed by the X25519 public key of the
     * clamped seed, and returns the signature Base64-encoded.
     */
    public final String createBindingSignature()
            throws InvalidKeyException, NoSuchAlgorithmException, GeneralSecurityException {
        byte[] loadSeed = loadSeed();
        byte[] bytes = "QKY-X25519-BIND-v1".getBytes(Charsets.UTF_8);
        bytes.getClass();
        // The same 32 seed bytes feed both keys: clamped here for X25519, and used as they are for
        // Ed25519Sign below.
        byte[] computePublicKey = X25519.publicFromPrivate(E2eCrypto.clampPrivateKey(loadSeed));
        computePublicKey.getClass();
        byte[] message = ByteArrays.concat(bytes, computePublicKey);
        byte[] sign = new Ed25519Sign(loadSeed).sign(message);
        sign.getClass();
        return E2eCrypto.encodeBase64(sign);
    }

    /**
     * Returns, hex-encoded, the X25519 public key of the clamped seed, which is the same key that
     * createBindingSignature signs.
     */
    public final String getPublicKeyHex() throws InvalidKeyException, NoSuchAlgorithmException {
        byte[] publicFromPrivate = X25519.publicFromPrivate(
                E2eCrypto.clampPrivateKey(loadSeed()));
        publicFromPrivate.getClass();
        return E2eCrypto.encodeHex(publicFromPrivate);
    }

    /**
     * Returns the new 32-byte seed once it is saved. When encryption or writing fails, no file is
     * left and the failure is rethrown unchecked, so a seed that the next process could not load is
     * never used.
     */
    public final byte[] createAndSaveSeed(File seedFile) {
        byte[] bArr = new byte[32];
        new SecureRandom().nextBytes(bArr);
        try {
            // initAead leaves aead null when it fails; the next check turns that into an
            // exception, which ends in the catch below.
            if (aead == null) {
                initAead();
            }
            Aead aead = this.aead;
            if (aead == null) {
                throw new IllegalStateException("Aead null after init");
            }
            // The associated data is null here and in loadSeed's decrypt; the two must match, or
            // the seed cannot be decrypted.
            byte[] encrypt = aead.encrypt(bArr, null);
            if (encrypt == null) {
                throw new IllegalStateException("Aead null after init");
            }
            // FileOutputStream truncates any existing file at this path, so an older seed file is
            // overwritten.
            FileOutputStream fileOutputStream = new FileOutputStream(seedFile);
            try {
                fileOutputStream.write(encrypt);
            } catch (Throwable th) {
                StreamCloser.closeFinally(fileOutputStream, th);
                throw th;
            }
            fileOutputStream.close();
            Log.d("IdentityManager", "New seed generated and saved");
        } catch (Exception e) {
            Log.e("IdentityManager", "Failed to encrypt and save new seed", e);
            seedFile.delete();
            throw sneakyThrow(e);
        }
        return bArr;
    }

    /**
     * Returns the seed's Ed25519 public key, formatted by joinToString with SwitchingFunction(21),
     * or an empty string when anything throws. The keys methods treat a blank result as no
     * identity, and the id names their preference file.
     */
    public final String derivePublicKeyId() {
        try {
            byte[] seed = loadSeed();
            byte[] publicKey = Ed25519Sign.KeyPair.newKeyPairFromSeed(seed).getPublicKey();
            publicKey.getClass();
            return ByteArrays.joinToString(publicKey, new SwitchingFunction(21));
        } catch (Exception e) {
            Log.e("IdentityManager", "Pubkey error", e);
            return "";
        }
    }

    /**
     * Returns the cached seed. Otherwise it creates a new seed when the file is missing, or
     * decrypts the existing file. A decryption failure is logged and rethrown unchecked, and the
     * cache stays empty, so the next call tries again. An existing file is never replaced, so a
     * file that cannot be decrypted makes every call throw.
     */
    public final byte[] loadSeed() {
        Object obj = lock;
        // The whole load runs under lock, so two threads cannot both find the file missing and
        // write different seeds.
        synchronized (obj) {
            byte[] bArr2 = seedCache;
            if (bArr2 != null) {
                return bArr2;
            }
            File file = new File(context.getFilesDir(), KEY_SEED_FILE);
            Log.d("IdentityManager", "Loading seed from " + file.getAbsolutePath() + ", exists: " + file.exists());
            if (!file.exists()) {
                Log.w("IdentityManager", "Seed file not found, generating new one");
                // createAndSaveSeed throws when it fails, so the cache is set only after the seed
                // has been saved.
                byte[] createAndSaveSeed = createAndSaveSeed(file);
                seedCache = createAndSaveSeed;
                return createAndSaveSeed;
            }
            // The read sits outside the try below, so a read error propagates without this
            // method's log entry.
            byte[] encrypted = FileBytes.read(file);
            try {
                if (aead == null) {
                    initAead();
                }
                Aead aead = this.aead;
                if (aead == null) {
                    throw new IllegalStateException("Aead null after init");
                }
                // Tink's decrypt throws GeneralSecurityException when the key is wrong or the file
                // has been altered; the catch rethrows it.
                byte[] decrypt = aead.decrypt(encrypted, null);
                if (decrypt == null) {
                    throw new IllegalStateException("Aead null after init");
                }
                seedCache = decrypt;
                Log.d("IdentityManager", "Seed decrypted successfully");
                return decrypt;
            } catch (Exception e) {
                Log.e("IdentityManager", "Seed decrypt fail - key might be lost or Keystore unavailable", e);
                throw sneakyThrow(e);
            }
        }
    }

    /**
     * Builds the Aead once. It registers Tink's AEAD types, then loads or creates an AES256-GCM
     * keyset kept in the identity_seed_prefs preference file under identity_seed_aead_keyset and
     * wrapped by the Keystore key identity_master_key. It is synchronized on this instance and
     * returns early when aead is already set. On failure it only logs, leaving aead null for
     * callers to detect.
     */
    public final synchronized void initAead() {
        if (aead != null) {
            return;
        }
        try {
            AeadConfig.register();
            AndroidKeysetManager.Builder builder = new AndroidKeysetManager.Builder();
            Context context = this.context;
            builder.withSharedPref(context, "identity_seed_aead_keyset", "identity_seed_prefs");
            builder.withKeyTemplate(KeyTemplates.get("AES256_GCM"));
            builder.withMasterKeyUri("android-keystore://identity_master_key");
            Object primitive = builder.build().getKeysetHandle().getPrimitive(Aead.class);
            aead = (Aead) primitive;
            Log.d("IdentityManager", "Aead initialized successfully");
        } catch (Exception e) {
            Log.e("IdentityManager", "Aead init fail", e);
        }
    }

    /**
     * Generates count one-time key pairs from the seed, stores each private key under its key id
     * in the identity's preferences, and returns the public keys with their signatures. Returns an
     * empty list when the id is blank or count is zero or less, and also when generation or
     * storing throws.
     */
    public final List createOneTimeKeys(Context context, int count) {
        context.getClass();
        SharedInstances keysLock = SharedInstances.KEYS_LOCK;
        byte[] loadSeed = loadSeed();
        String derivePublicKeyId = derivePublicKeyId();
        List list;
        synchronized (keysLock) {
            if (StringsKt.isBlank(derivePublicKeyId) || count <= 0) {
                return EmptyList.INSTANCE;
            }
            try {
                ArrayList keyPairs = E2eCrypto.generateOneTimeKeys(count, loadSeed);
                SharedPreferences.Editor editor = SharedInstances.openPrefs(context, derivePublicKeyId).edit();
                for (OneTimeKeyPair pair : (ArrayList<OneTimeKeyPair>) keyPairs) {
                    // Key ids are used as preference keys, so a repeated id overwrites the private
                    // key stored before it.
                    editor.putString(pair.keyId, E2eCrypto.encodeHex(pair.privateKey));
                }
                editor.apply();
                ArrayList result = new ArrayList<>(CollectionSizes.sizeOrDefault(keyPairs, 10));
                list = result;
                for (OneTimeKeyPair pair : (ArrayList<OneTimeKeyPair>) keyPairs) {
                    result.add(new OneTimeKey(pair.keyId, pair.publicKey, pair.signature));
                }
            } catch (Exception e) {
                Log.w("DeviceKeys",
                        "\u041e\u0434\u043d\u043e\u0440\u0430\u0437\u043e\u0432\u044b\u0435 \u043a\u043b\u044e\u0447\u0438 \u043d\u0435 \u0441\u043e\u0437\u0434\u0430\u043d\u044b: "
                        + e.getMessage());
                list = EmptyList.INSTANCE;
            }
        }
        return list;
    }

    /**
     * Encrypts plaintext once under a random 32-byte AES-GCM key, using the info built from
     * roomKey, roomId and senderChainKeyId as associated data. It then adds a wrapped copy of that
     * key to keys for each target device, or one copy for a user that lists no devices. roomKey is
     * matched against recipients' userId and becomes the userId of the added sender entry. An
     * empty recipients list throws CryptoException.
     */
    public final JSONObject encryptForRecipients(String roomKey, String roomId, String senderChainKeyId,
                                                 byte[] plaintext, ArrayList recipients)
            throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException,
            BadPaddingException, IllegalBlockSizeException, ShortBufferException, CryptoException,
            GeneralSecurityException, JSONException {
        // A null roomKey or roomId fails fast here with NullPointerException.
        roomKey.getClass();
        roomId.getClass();
        byte[] seed = loadSeed();
        if (recipients.isEmpty()) {
            throw new CryptoException("\u041d\u0435\u043a\u043e\u043c\u0443 \u0430\u0434\u0440\u0435\u0441\u043e\u0432\u0430\u0442\u044c \u043a\u043e\u043d\u0432\u0435\u0440\u0442", null);
        }
        // The sender's static X25519 key, from the clamped seed, goes to every addEncryptedKey
        // call together with the ephemeral key pair.
        byte[] privateKey = E2eCrypto.clampPrivateKey(seed);
        byte[] publicFromPrivate = X25519.publicFromPrivate(privateKey);
        // One ephemeral key pair serves every target of this message, and its public half is sent
        // as epk.
        byte[] ephemeralPrivateKey = X25519.generatePrivateKey();
        byte[] ephemeralPublicKey = X25519.publicFromPrivate(ephemeralPrivateKey);
        byte[] buildE2eInfo =
                E2eCrypto.buildE2eInfo(roomKey, roomId, senderChainKeyId);
        // The content key is new for each message; only the wrapped copies under keys carry it.
        byte[] bArr2 = new byte[32];
        E2eCrypto.secureRandom.nextBytes(bArr2);
        byte[] encrypt = new AesGcmJce(bArr2).encrypt(plaintext, buildE2eInfo);
        // The sender is added as a recipient unless already listed.
        boolean containsSender = false;
        Iterator iterator = recipients.iterator();
        while (iterator.hasNext()) {
            if (Equality.areEqual(((PeerEntry) iterator.next()).userId, roomKey)) {
                containsSender = true;
                break;
            }
        }
        List targets = recipients;
        if (!containsSender) {
            publicFromPrivate.getClass();
            String encodeHex = E2eCrypto.encodeHex(publicFromPrivate);
            // The sender entry uses the public key of the clamped seed and has no devices, so it
            // is wrapped once under the bare user id.
            targets = ListOps.plus(recipients, new PeerEntry(roomKey, encodeHex, EmptyList.INSTANCE));
        }
        JSONObject jSONObject = new JSONObject();
        AckHolder ackHolder = new AckHolder();
        // A user without devices gets one entry keyed by userId, with no key id and false. Each
        // device gets an entry keyed userId|deviceId, for example u1|d1, with its key id and true.
        for (PeerEntry peerEntry : (List<PeerEntry>) targets) {
            if (peerEntry.devices.isEmpty()) {
                E2eCrypto.addEncryptedKey(
                        ephemeralPrivateKey, privateKey, ephemeralPublicKey,
                        roomKey, senderChainKeyId, bArr2, buildE2eInfo, jSONObject, ackHolder,
                        peerEntry.userId, E2eCrypto.decodeHex(peerEntry.publicKeyHex), null, false);
                continue;
            }
            for (PeerDevice peerDevice : (List<PeerDevice>) peerEntry.devices) {
                E2eCrypto.addEncryptedKey(
                        ephemeralPrivateKey, privateKey, ephemeralPublicKey,
                        roomKey, senderChainKeyId, bArr2, buildE2eInfo, jSONObject, ackHolder,
                        peerEntry.userId + "|" + peerDevice.deviceId,
                        E2eCrypto.decodeHex(peerDevice.publicKeyHex), peerDevice.keyId, true);
            }
        }

        JSONObject jSONObject2 = new JSONObject();
        // The version is decided only after every key has been added, since addEncryptedKey may
        // set the flag.
        jSONObject2.put("v", ackHolder.acked ? 1 : 2);
        jSONObject2.put("alg", "x25519-hkdf-sha256-aes256gcm");
        ephemeralPublicKey.getClass();
        jSONObject2.put("epk", E2eCrypto.encodeBase64(ephemeralPublicKey));
        encrypt.getClass();
        // The AES-GCM output starts with the 12-byte IV, followed by the ciphertext.
        jSONObject2.put("iv", E2eCrypto.encodeBase64(ByteArrays.copyOfRange(encrypt, 0, 12)));
        // For a 10-byte plaintext, encrypt is 12 + 10 + 16 = 38 bytes, so ct holds the remaining
        // 26 bytes: the ciphertext and the 16-byte GCM tag.
        jSONObject2.put("ct", E2eCrypto.encodeBase64(ByteArrays.copyOfRange(encrypt, 12, encrypt.length)));
        jSONObject2.put("keys", jSONObject);
        return jSONObject2;
    }

    /**
     * Signs data with the seed's Ed25519 key and returns the signature as Base64 without line
     * breaks (flag 2 is NO_WRAP). Any error is logged and gives an empty string.
     */
    public final String signData(String data) {
        try {
            byte[] seed = loadSeed();
            Ed25519Sign ed25519Sign = new Ed25519Sign(seed);
            // A 64-character hex string is signed as the bytes it encodes.
            boolean isHexDigest = data.length() == 64;
            if (isHexDigest) {
                for (int i = 0; i < data.length(); i++) {
                    if (!StringsKt.contains("0123456789abcdefABCDEF", data.charAt(i), false)) {
                        isHexDigest = false;
                        break;
                    }
                }
            }
            if (isHexDigest) {
                // For example, a 64-digit hex digest is signed as the 32 raw bytes it encodes, not
                // as its 64 characters.
                byte[] bytes = hexToBytes(data);
                String encodeToString = Base64.encodeToString(ed25519Sign.sign(bytes), 2);
                encodeToString.getClass();
                return encodeToString;
            }
            // Any other input, including a 64-character string with a non-hex character, is signed
            // as its UTF-8 bytes.
            byte[] bytes2 = data.getBytes(Charsets.UTF_8);
            bytes2.getClass();
            String encodeToString2 = Base64.encodeToString(ed25519Sign.sign(bytes2), 2);
            encodeToString2.getClass();
            return encodeToString2;
        } catch (Exception e) {
            Log.e("IdentityManager", "Sign error", e);
            return "";
        }
    }

    // Rethrows any throwable unchanged without declaring checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
