package unnamed;

import android.util.Base64;

import com.google.crypto.tink.subtle.AesGcmJce;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * The app's text cipher: message text on the wire and the session token at rest, as
 * "enc1:" + Base64(AES-256-GCM). Text without that prefix (from the server itself) passes through
 * decrypt unchanged; failures give the markers the callers check for.
 */
public final class MessageCipher {
    private static final String PREFIX = "enc1:";
    private static final byte[] ASSOCIATED_DATA = "qky-text".getBytes(StandardCharsets.UTF_8);

    public final int kind;
    private final AesGcmJce aead;

    public MessageCipher(int kind) {
        this.kind = kind;
        try {
            byte[] key = MessageDigest.getInstance("SHA-256").digest("QKY-text-v1".getBytes(StandardCharsets.UTF_8));
            this.aead = new AesGcmJce(key);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public String encrypt(String text) {
        try {
            byte[] sealed = aead.encrypt(text.getBytes(StandardCharsets.UTF_8), ASSOCIATED_DATA);
            return PREFIX + Base64.encodeToString(sealed, Base64.NO_WRAP);
        } catch (Exception e) {
            return "[ENCRYPTION_ERROR]";
        }
    }

    public String decrypt(String text) {
        if (!text.startsWith(PREFIX)) {
            return text;
        }
        try {
            byte[] sealed = Base64.decode(text.substring(PREFIX.length()), Base64.NO_WRAP);
            return new String(aead.decrypt(sealed, ASSOCIATED_DATA), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "[DECRYPTION_ERROR]";
        }
    }
}
