/*
 * Builds two identities in one process and checks that both sides get the same safety number, each
 * computing it from its own key and the peer's cached key. IdentityManager keeps its seed in a
 * static cache and in a file. The test therefore clears both under the shared lock so that the
 * second manager creates a new identity. It then puts the first seed back before computing Alice's
 * side.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import java.io.File;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SafetyNumberTest {
    @Test
    public void bothSidesComputeTheSameSafetyNumber() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        IdentityManager alice = new IdentityManager(context);
        CachedPeerKey aliceKey = new CachedPeerKey("alice", alice.derivePublicKeyId(), alice.getPublicKeyHex(), 0L, Collections.emptyList());
        byte[] aliceSeed = IdentityManager.seedCache;

        // The seed is process-wide: a second identity needs it (and its file) cleared.
        synchronized (IdentityManager.lock) {
            IdentityManager.seedCache = null;
            new File(context.getFilesDir(), "identity_seed.bin").delete();
        }
        IdentityManager bob = new IdentityManager(context);
        CachedPeerKey bobKey = new CachedPeerKey("bob", bob.derivePublicKeyId(), bob.getPublicKeyHex(), 0L, Collections.emptyList());
        String seenByBob = (String) new DispatchingFunction(bob, 15).invoke(aliceKey);

        // The static cache is shared by both managers, so Alice's seed must be back in it before
        // her side is computed.
        IdentityManager.seedCache = aliceSeed;
        String seenByAlice = (String) new DispatchingFunction(alice, 15).invoke(bobKey);

        // Six groups of five digits with single spaces between them, 35 characters in all.
        assertTrue(seenByAlice, seenByAlice.matches("\\d{5}( \\d{5}){5}"));
        assertEquals(seenByAlice, seenByBob);
    }
}
