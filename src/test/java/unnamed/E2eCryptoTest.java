/*
 * Encrypts a UTF-8 text from alice's identity for one recipient, bob, and opens the envelope again
 * with E2eCrypto.openEnvelope. Opening with bob's X25519 private key, the sender's public key and
 * info built from alice, room1 and c1 returns the exact bytes. The same call with a newly
 * generated private key throws GeneralSecurityException.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertThrows;

import org.robolectric.RuntimeEnvironment;
import com.google.crypto.tink.subtle.X25519;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collections;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class E2eCryptoTest {
    @Test
    public void envelopeOpensWithThePeersKeyAndNotWithAnother() throws Exception {
        IdentityManager sender = new IdentityManager(RuntimeEnvironment.getApplication());
        byte[] peerKey = X25519.generatePrivateKey();
        ArrayList recipients = new ArrayList();
        // bob's public key is derived from peerKey and passed as hex, with an empty list as the
        // entry's third argument.
        recipients.add(new PeerEntry("bob", E2eCrypto.encodeHex(X25519.publicFromPrivate(peerKey)), Collections.emptyList()));
        byte[] text = "привет".getBytes(StandardCharsets.UTF_8);

        JSONObject envelope = sender.encryptForRecipients("alice", "room1", "c1", text, recipients);

        byte[] senderPublic = E2eCrypto.decodeHex(sender.getPublicKeyHex());
        // The info is built from the same sender, room and c1 values that encryptForRecipients
        // received.
        byte[] info = E2eCrypto.buildE2eInfo("alice", "room1", "c1");
        assertArrayEquals(text, E2eCrypto.openEnvelope(envelope, "bob", peerKey, senderPublic, info));
        // A different private key under the same recipient id must fail with
        // GeneralSecurityException rather than return other bytes.
        assertThrows(GeneralSecurityException.class,
                () -> E2eCrypto.openEnvelope(envelope, "bob", X25519.generatePrivateKey(), senderPublic, info));
    }
}
