/*
 * Drives three library internals directly. In the first test, a peer's SETTINGS frame is merged
 * into an HTTP/2 connection, which resizes an open stream's window, writes an acknowledgement and
 * notifies the listener. In the second, a ChaCha20-Poly1305 key goes through a dispatcher's
 * serialize and parse steps, and the primitives built from the original and the parsed key are
 * checked against each other. The third resolves paths against /a/b with and without dot-dot
 * normalisation.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.InsecureSecretKeyAccess;
import com.google.crypto.tink.Key;
import com.google.crypto.tink.aead.AeadConfig;
import com.google.crypto.tink.aead.ChaCha20Poly1305Key;
import com.google.crypto.tink.internal.Serialization;
import com.google.crypto.tink.util.SecretBytes;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LibraryInternalsTest {
    @Test
    public void peerSettingsMergeGrowStreamWindowsAndAreAcknowledged() throws Exception {
        CountDownLatch notified = new CountDownLatch(1);
        // A one-element array, so the anonymous listener can store the settings it receives for
        // the later assertSame.
        Http2Settings[] seen = new Http2Settings[1];
        ByteArrayOutputStream sink = new ByteArrayOutputStream();
        Http2Connection connection = new Http2Connection("peer", new Http2Listener() {
            @Override
            public void onStream(Http2Stream stream) {
            }

            @Override
            public void onSettings(Http2Connection c, Http2Settings settings) {
                seen[0] = settings;
                notified.countDown();
            }
        }, sink);
        // Stream 3 starts with windowSize 100 and is put in the connection's stream map so that
        // settings changes reach it.
        Http2Stream stream = new Http2Stream(3, connection, 100);
        connection.streams.put(3, stream);
        // Setting 7 is the initial window size, as getInitialWindowSize shows below; setting 4
        // gets 50.
        Http2Settings frame = new Http2Settings();
        frame.set(7, 1048576);
        frame.set(4, 50);

        // The listener is awaited through the latch further down rather than assumed to have run
        // by now.
        new Http2Task("settings", new Http2Reader(connection), frame, 2).execute();

        Http2Settings merged = connection.peerSettings;
        assertEquals(1048576, merged.getInitialWindowSize());
        // Index 5 is not in the frame and keeps 16384, so the frame is merged into the previous
        // settings rather than replacing them.
        assertEquals(16384, merged.values[5]);
        assertEquals(50, merged.values[4]);
        // The window moves by the change in initial size: 100 + (1048576 - 65535) = 983141.
        assertEquals(100 + 1048576 - 65535, stream.windowSize);
        // A 9-byte HTTP/2 frame header with length 0, type 4 (SETTINGS), flags 1 (ACK) and stream
        // 0, acknowledging the peer's settings.
        assertArrayEquals(new byte[] {0, 0, 0, 4, 1, 0, 0, 0, 0}, sink.toByteArray());
        assertTrue(notified.await(5, TimeUnit.SECONDS));
        // The listener receives the merged settings object itself.
        assertSame(merged, seen[0]);
        connection.close(0, 8, null);
    }

    @Test
    public void chaChaKeySurvivesSerializationAndItsAeadOpensWhatItSealed() throws Exception {
        AeadConfig.register();
        ChaCha20Poly1305Key key = ChaCha20Poly1305Key.create(SecretBytes.randomBytes(32));
        TinkDispatcher dispatcher = new TinkDispatcher(2);

        // Both the serialize and the parse call receive the access token for secret key material.
        Serialization serialized = dispatcher.serializeKey(key, InsecureSecretKeyAccess.get());
        Key parsed = dispatcher.parseKey(serialized, InsecureSecretKeyAccess.get());

        // equalsKey compares key material and parameters, so the parsed key must be identical to
        // the original one.
        assertTrue(parsed.equalsKey(key));
        byte[] plain = "hello".getBytes(StandardCharsets.UTF_8);
        // Sealing with the original key's AEAD and opening with the parsed key's AEAD shows that
        // both keys behave the same; the associated data is empty on both sides and has to match.
        byte[] sealed = ((Aead) dispatcher.constructPrimitive(key)).encrypt(plain, new byte[0]);
        assertArrayEquals(plain, ((Aead) dispatcher.constructPrimitive(parsed)).decrypt(sealed, new byte[0]));
    }

    @Test
    public void pathResolutionNormalizesDotDotAndKeepsTheRoot() {
        Path base = new Path(ByteStrings.encodeUtf8("/a/b"));

        // With normalisation, /a/b plus ../c drops b and gives /a/c; without it the segments are
        // joined as written.
        assertEquals("/a/c", PathHelper.resolve(base, new Path(ByteStrings.encodeUtf8("../c")), true).toString());
        assertEquals("/a/b/../c", PathHelper.resolve(base, new Path(ByteStrings.encodeUtf8("../c")), false).toString());
        // An absolute child replaces the base entirely.
        assertEquals("/x", PathHelper.resolve(base, new Path(ByteStrings.encodeUtf8("/x")), true).toString());
    }
}
