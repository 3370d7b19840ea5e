package unnamed;

import android.util.Base64;

import com.google.crypto.tink.subtle.AesGcmJce;
import com.google.crypto.tink.subtle.Ed25519Sign;
import com.google.crypto.tink.subtle.Ed25519Verify;
import com.google.crypto.tink.subtle.Hkdf;
import com.google.crypto.tink.subtle.X25519;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * End-to-end crypto of the messenger, on Tink. Identity keys come from the 32-byte seed: Ed25519
 * signs, and the clamped seed is the X25519 key. An envelope is encrypted once under a random
 * AES-256-GCM content key; for each recipient key the content key is wrapped under
 * HKDF-SHA256(X25519(ephemeral, recipient) || X25519(sender identity, recipient)).
 */
public final class E2eCrypto {
    public static final SecureRandom secureRandom = new SecureRandom();

    private static final String BIND_LABEL = "QKY-X25519-BIND-v1";

    private E2eCrypto() {
    }

    public static String encodeHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(Character.forDigit((b >> 4) & 15, 16)).append(Character.forDigit(b & 15, 16));
        }
        return sb.toString();
    }

    public static byte[] decodeHex(String hex) {
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        return bytes;
    }

    public static String encodeBase64(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    public static byte[] decodeBase64(String text) {
        return Base64.decode(text, Base64.NO_WRAP);
    }

    /** The seed as an X25519 private key: its first 32 bytes with the curve's bits cleared and set. */
    public static byte[] clampPrivateKey(byte[] seed) {
        byte[] key = Arrays.copyOf(seed, 32);
        key[0] &= (byte) 248;
        key[31] &= 127;
        key[31] |= 64;
        return key;
    }

    /** Associated data that ties an envelope to its sender, room and chain key. */
    public static byte[] buildE2eInfo(String roomKey, String roomId, String senderChainKeyId) {
        String info = "QKY-E2E-v1|" + roomKey + "|" + roomId + "|" + (senderChainKeyId == null ? "" : senderChainKeyId);
        return info.getBytes(StandardCharsets.UTF_8);
    }

    /**
     * Wraps contentKey for one recipient key and puts it into keys under recipient. A recipient
     * addressed by its identity key alone (not per device) makes the envelope version 1.
     */
    public static void addEncryptedKey(byte[] ephemeralPrivateKey, byte[] privateKey, byte[] ephemeralPublicKey,
                                       String roomKey, String senderChainKeyId, byte[] contentKey, byte[] info,
                                       JSONObject keys, AckHolder version1, String recipient, byte[] recipientPublicKey,
                                       String oneTimeKeyId, boolean perDevice) throws GeneralSecurityException, JSONException {
        byte[] wrapKey = wrapKey(ephemeralPrivateKey, privateKey, recipientPublicKey, ephemeralPublicKey, info, recipient);
        JSONObject entry = new JSONObject().put("k", encodeBase64(new AesGcmJce(wrapKey).encrypt(contentKey, info)));
        if (oneTimeKeyId != null) {
            entry.put("otk", oneTimeKeyId);
        }
        keys.put(recipient, entry);
        if (!perDevice) {
            version1.acked = true;
        }
    }

    /**
     * Opens an envelope made by IdentityManager.encryptForRecipients with the key stored for
     * recipient: recipientPrivateKey is that recipient's X25519 key (identity, device or one-time),
     * senderPublicKey the sender's identity X25519 key. Throws when the key is missing or wrong.
     */
    public static byte[] openEnvelope(JSONObject envelope, String recipient, byte[] recipientPrivateKey,
                                      byte[] senderPublicKey, byte[] info) throws GeneralSecurityException {
        JSONObject keys = envelope.optJSONObject("keys");
        JSONObject entry = keys == null ? null : keys.optJSONObject(recipient);
        if (entry == null) {
            throw new GeneralSecurityException("no key for " + recipient);
        }
        byte[] ephemeralPublicKey = decodeBase64(envelope.optString("epk"));
        byte[] shared1 = X25519.computeSharedSecret(recipientPrivateKey, ephemeralPublicKey);
        byte[] shared2 = X25519.computeSharedSecret(recipientPrivateKey, senderPublicKey);
        byte[] wrapKey = deriveWrapKey(shared1, shared2, ephemeralPublicKey, info, recipient);
        byte[] contentKey = new AesGcmJce(wrapKey).decrypt(decodeBase64(entry.optString("k")), info);
        byte[] iv = decodeBase64(envelope.optString("iv"));
        byte[] ct = decodeBase64(envelope.optString("ct"));
        byte[] sealed = Arrays.copyOf(iv, iv.length + ct.length);
        System.arraycopy(ct, 0, sealed, iv.length, ct.length);
        return new AesGcmJce(contentKey).decrypt(sealed, info);
    }

    /** True when the envelope's keys hold an entry for selfId or for one of its devices. */
    public static boolean hasKeyFor(String selfId, JSONObject enc) {
        JSONObject keys = enc.optJSONObject("keys");
        if (keys == null) {
            return false;
        }
        Iterator<String> names = keys.keys();
        while (names.hasNext()) {
            String name = names.next();
            if (name.equals(selfId) || name.startsWith(selfId + "|")) {
                return true;
            }
        }
        return false;
    }

    /** Base64 Ed25519 signature by the seed's identity key over a device's X25519 public key. */
    public static String signDeviceKey(String deviceId, byte[] seed, byte[] devicePublicKey) throws GeneralSecurityException {
        byte[] label = (BIND_LABEL + "|" + deviceId + "|").getBytes(StandardCharsets.UTF_8);
        return encodeBase64(new Ed25519Sign(seed).sign(concat(label, devicePublicKey)));
    }

    /** count fresh one-time X25519 keys, each signed by the seed's identity key. */
    public static ArrayList generateOneTimeKeys(int count, byte[] seed) throws GeneralSecurityException {
        Ed25519Sign signer = new Ed25519Sign(seed);
        ArrayList<OneTimeKeyPair> pairs = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            byte[] privateKey = X25519.generatePrivateKey();
            byte[] publicKey = X25519.publicFromPrivate(privateKey);
            byte[] id = new byte[8];
            secureRandom.nextBytes(id);
            String keyId = encodeHex(id);
            byte[] label = (BIND_LABEL + "|pre|" + keyId + "|").getBytes(StandardCharsets.UTF_8);
            pairs.add(new OneTimeKeyPair(keyId, privateKey, encodeHex(publicKey), encodeBase64(signer.sign(concat(label, publicKey)))));
        }
        return pairs;
    }

    /**
     * Whether sig (Base64) is the identity key's (Ed25519, hex) signature over the X25519 key
     * (hex), as IdentityManager.createBindingSignature makes it. Bad input gives false.
     */
    public static boolean verifyBinding(String identityKeyHex, String x25519Hex, String sig) {
        try {
            byte[] message = concat(BIND_LABEL.getBytes(StandardCharsets.UTF_8), decodeHex(x25519Hex));
            new Ed25519Verify(decodeHex(identityKeyHex)).verify(decodeBase64(sig), message);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    private static byte[] wrapKey(byte[] ephemeralPrivateKey, byte[] privateKey, byte[] recipientPublicKey,
                                  byte[] ephemeralPublicKey, byte[] info, String recipient) throws GeneralSecurityException {
        byte[] shared1 = X25519.computeSharedSecret(ephemeralPrivateKey, recipientPublicKey);
        byte[] shared2 = X25519.computeSharedSecret(privateKey, recipientPublicKey);
        return deriveWrapKey(shared1, shared2, ephemeralPublicKey, info, recipient);
    }

    private static byte[] deriveWrapKey(byte[] shared1, byte[] shared2, byte[] salt, byte[] info, String recipient)
            throws GeneralSecurityException {
        byte[] keyInfo = concat(info, ("|" + recipient).getBytes(StandardCharsets.UTF_8));
        return Hkdf.computeHkdf("HMACSHA256", concat(shared1, shared2), salt, keyInfo, 32);
    }

    private static byte[] concat(byte[] a, byte[] b) {
        byte[] out = Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, out, a.length, b.length);
        return out;
    }
}
