/*
 * Implements many small single-method interfaces on one class, with kind choosing the behavior
 * inside each method. Most methods switch on kind, and a kind with no case of its own falls to the
 * default branch. The methods cover value mapping, extractor templates, Tink key templates, HKDF
 * PRF construction, Tink key and parameter serialization through the global
 * MutableSerializationRegistry, player event forwarding and release, and EGL release. Static
 * helpers at the end throw IOException, RuntimeException or FileNotFoundException with a built
 * message.
 */
package unnamed;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.hybrid.EciesPrivateKey;
import com.google.crypto.tink.internal.KeyParser;
import com.google.crypto.tink.internal.KeySerializer;
import com.google.crypto.tink.internal.MutableSerializationRegistry;
import com.google.crypto.tink.internal.ParametersParser;
import com.google.crypto.tink.internal.ParametersSerializer;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.internal.ProtoKeySerialization;
import com.google.crypto.tink.internal.ProtoParametersSerialization;
import com.google.crypto.tink.internal.Serialization;
import com.google.crypto.tink.internal.TinkBugException;
import com.google.crypto.tink.prf.HkdfPrfKey;
import com.google.crypto.tink.prf.HkdfPrfKeyManager;
import com.google.crypto.tink.prf.HkdfPrfParameters;
import com.google.crypto.tink.subtle.prf.HkdfStreamingPrf;
import com.google.crypto.tink.subtle.prf.PrfImpl;
import com.google.crypto.tink.signature.Ed25519Parameters;
import com.google.crypto.tink.signature.Ed25519PrivateKey;
import com.google.crypto.tink.signature.Ed25519PrivateKeyManager;
import com.google.crypto.tink.signature.Ed25519PublicKey;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;

import org.webrtc.EglThread;

public final class PrimitiveFactory implements
        ValueMapper, TinkBugException.ThrowingSupplier, ExtractorsFactory, PrimitiveConstructor.PrimitiveConstructionFunction,
        ListenerEvent, EglThread.ReleaseMonitor,
        KeySerializer.KeySerializationFunction, KeyParser.KeyParsingFunction, ParametersSerializer.ParametersSerializationFunction,
        ParametersParser.ParametersParsingFunction, ListenerCallback
{

    public final int kind;

    public PrimitiveFactory(int kind) {
        this.kind = kind;
    }

    /**
     * source is ignored; only kind is kept.
     */
    public PrimitiveFactory(Object source, int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object ob) {
        switch (kind) {

            case 12:
                return new InputWrapper((InputValue) ob);

            // Formats the pair as name, colon, space, value: name "id" with value 5 gives "id: 5".
            case 19:
                NamedValue pair = (NamedValue) ob;
                return pair.name + ": " + pair.value;

            // Any other kind returns the argument itself after a cast to ResultValue, which throws
            // ClassCastException for any other type.
            default:
                return (ResultValue) ob;
        }
    }

    @Override
    public final ContainerExtractor[] createTemplates() {
        // Kind 17 yields an AltContainerExtractor and every other kind a
        // DefaultContainerExtractor, each in a new one-element array per call.
        switch (kind) {

            case 17:
                return new ContainerExtractor[]{new AltContainerExtractor()};
            default:
                return new ContainerExtractor[]{new DefaultContainerExtractor()};

        }
    }

    @Override
    public final Object get() throws InvalidAlgorithmParameterException {
        // Returns a Tink key template: the Ed25519 template for kind 2, the raw Ed25519 template
        // for kind 3, and the HKDF SHA-256 PRF template for any other kind.
        switch (kind) {

            case 2:
                return Ed25519PrivateKeyManager.ed25519Template();
            case 3:
                return Ed25519PrivateKeyManager.rawEd25519Template();
            default:
                return HkdfPrfKeyManager.hkdfSha256Template();
        }
    }

    @Override
    public final Object constructPrimitive(Key key) throws GeneralSecurityException {
        // Every kind requires an HkdfPrfKey; any other key fails this cast before the switch is
        // reached.
        HkdfPrfKey prfKey = (HkdfPrfKey) key;
        switch (kind) {
            case 24:
                return HkdfStreamingPrf.create(prfKey);
            default:
                // Kind 24 returns the streaming PRF itself; other kinds wrap it with PrfImpl.wrap.
                return PrfImpl.wrap(HkdfStreamingPrf.create(prfKey));
        }
    }

    @Override
    public final Serialization serializeKey(Key key, SecretKeyAccess secretKeyAccess) throws GeneralSecurityException {
        // The cast decides which key class a kind accepts: 0 takes an ECIES private key, 6 an
        // Ed25519 public key, 8 an Ed25519 private key, and the default an HKDF PRF key. A
        // mismatched key throws ClassCastException.
        switch (kind) {
            case 0:
                return MutableSerializationRegistry.globalInstance().serializeKey((EciesPrivateKey) key, ProtoKeySerialization.class, secretKeyAccess);
            case 6:
                return MutableSerializationRegistry.globalInstance().serializeKey((Ed25519PublicKey) key, ProtoKeySerialization.class, secretKeyAccess);
            case 8:
                return MutableSerializationRegistry.globalInstance().serializeKey((Ed25519PrivateKey) key, ProtoKeySerialization.class, secretKeyAccess);
            default:
                return MutableSerializationRegistry.globalInstance().serializeKey((HkdfPrfKey) key, ProtoKeySerialization.class, secretKeyAccess);
        }
    }

    /**
     * Wraps flags in a new EventsWrapper and forwards it to the listener's onEvents; kind plays no
     * part here.
     */
    @Override
    public final void attach(Object listener, EventFlags flags) {
        ((PlayerController) listener).onEvents(new EventsWrapper(flags));
    }

    @Override
    public final Key parseKey(Serialization keySerialization, SecretKeyAccess secretKeyAccess) throws GeneralSecurityException {
        // All four branches make the same call, so the returned key depends only on what the
        // global registry parses from the serialization.
        switch (kind) {
            case 1:
                return MutableSerializationRegistry.globalInstance().parseKey((ProtoKeySerialization) keySerialization, secretKeyAccess);
            case 7:
                return MutableSerializationRegistry.globalInstance().parseKey((ProtoKeySerialization) keySerialization, secretKeyAccess);
            case 9:
                return MutableSerializationRegistry.globalInstance().parseKey((ProtoKeySerialization) keySerialization, secretKeyAccess);
            default:
                return MutableSerializationRegistry.globalInstance().parseKey((ProtoKeySerialization) keySerialization, secretKeyAccess);
        }
    }

    @Override
    public final Serialization serializeParameters(Parameters parameters) throws GeneralSecurityException {
        // Kind 4 accepts Ed25519Parameters and any other kind HkdfPrfParameters.
        switch (kind) {
            case 4:
                return MutableSerializationRegistry.globalInstance().serializeParameters((Ed25519Parameters) parameters, ProtoParametersSerialization.class);
            default:
                return MutableSerializationRegistry.globalInstance().serializeParameters((HkdfPrfParameters) parameters, ProtoParametersSerialization.class);
        }
    }

    @Override
    public Parameters parseParameters(Serialization keySerialization) throws GeneralSecurityException {
        // Both branches make the same call to the global registry.
        switch (kind) {
            case 5:
                return MutableSerializationRegistry.globalInstance().parseParameters((ProtoParametersSerialization) keySerialization);
            default:
                return MutableSerializationRegistry.globalInstance().parseParameters((ProtoParametersSerialization) keySerialization);
        }
    }

    @Override
    public void release(Object ob) {
        switch (kind) {
            case 13:
                // Kind 13 stops the player with a PlaybackError carrying a TimeoutError whose
                // message is "Player release timed out."; every other kind releases the player.
                PlaybackError playbackError = new PlaybackError(2, new TimeoutError("Player release timed out."), 1003);
                ((PlayerController) ob).stop(playbackError);
                return;
            default:
                ((PlayerController) ob).release();
        }
    }

    @Override
    public boolean onRelease(EglThread thread) {
        return EglThread.b(thread);
    }

    /**
     * The message is s followed by String.valueOf(ob), so s "bad " with a null ob gives "bad
     * null".
     */
    public static void throwIoException(Object ob, String s) throws IOException {
        throw new IOException(s.concat(String.valueOf(ob)));
    }

    public static void throwRuntimeException(String exce) {
        throw new RuntimeException(exce);
    }

    /**
     * Throws a FileNotFoundException without a throws clause: the checked exception is caught and
     * passed to sneakyThrow, which rethrows it unchanged.
     */
    public static void throwFileNotFound(Object ob, String fnf) {
        try {
            throw new FileNotFoundException(fnf.concat(String.valueOf(ob)));
        } catch (Throwable throwable) {
            // sneakyThrow never returns; the throw keyword here only satisfies the compiler.
            throw sneakyThrow(throwable);
        }
    }

    public static void throwIoMessage(String ioExc) {
        try {
            throw new IOException(ioExc);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at run time, so the cast checks nothing and the original throwable is thrown
        // as is.
        throw (T) thrown;
    }
}
