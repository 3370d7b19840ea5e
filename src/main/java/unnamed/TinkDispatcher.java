/*
 * Adapts one object to several Tink callback roles: supplier, parameter and key parser,
 * serializer, and primitive factory. get returns a ChaCha20Poly1305 key template, srgbCurve
 * applies the sRGB transfer function in either direction, and constructPrimitive maps variant to a
 * primitive factory. The parse and serialize methods forward to Tink's global
 * MutableSerializationRegistry, so they only work for formats registered there. The static throw
 * helpers build messages and never return normally.
 */
package unnamed;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.aead.AesCtrHmacAeadKey;
import com.google.crypto.tink.aead.AesGcmKey;
import com.google.crypto.tink.aead.ChaCha20Poly1305Key;
import com.google.crypto.tink.aead.ChaCha20Poly1305KeyManager;
import com.google.crypto.tink.aead.ChaCha20Poly1305Parameters;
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
import com.google.crypto.tink.mac.AesCmacKey;
import com.google.crypto.tink.mac.HmacKey;
import com.google.crypto.tink.mac.internal.ChunkedHmacImpl;
import com.google.crypto.tink.prf.HmacPrfKey;
import com.google.crypto.tink.signature.EcdsaPrivateKey;
import com.google.crypto.tink.signature.EcdsaPublicKey;
import com.google.crypto.tink.signature.Ed25519PrivateKey;
import com.google.crypto.tink.signature.Ed25519PublicKey;
import com.google.crypto.tink.signature.RsaSsaPkcs1PrivateKey;
import com.google.crypto.tink.signature.RsaSsaPkcs1PublicKey;
import com.google.crypto.tink.signature.RsaSsaPssPrivateKey;
import com.google.crypto.tink.signature.RsaSsaPssPublicKey;
import com.google.crypto.tink.subtle.AesGcmJce;
import com.google.crypto.tink.subtle.ChaCha20Poly1305;
import com.google.crypto.tink.subtle.EcdsaSignJce;
import com.google.crypto.tink.subtle.EcdsaVerifyJce;
import com.google.crypto.tink.subtle.Ed25519Sign;
import com.google.crypto.tink.subtle.Ed25519Verify;
import com.google.crypto.tink.subtle.EncryptThenAuthenticate;
import com.google.crypto.tink.subtle.PrfHmacJce;
import com.google.crypto.tink.subtle.PrfMac;
import com.google.crypto.tink.subtle.RsaSsaPkcs1SignJce;
import com.google.crypto.tink.subtle.RsaSsaPkcs1VerifyJce;
import com.google.crypto.tink.subtle.RsaSsaPssSignJce;
import com.google.crypto.tink.subtle.RsaSsaPssVerifyJce;

import java.security.GeneralSecurityException;

// One class serving several callback interfaces; the variant selects the behaviour.
public final class TinkDispatcher implements TinkBugException.ThrowingSupplier, PrimitiveConstructor.PrimitiveConstructionFunction,
        ParametersSerializer.ParametersSerializationFunction, ParametersParser.ParametersParsingFunction,
        KeySerializer.KeySerializationFunction, KeyParser.KeyParsingFunction, TinkFunction {
    /**
     * Chooses the branch that get, srgbCurve and constructPrimitive take. The parse and serialize
     * methods ignore it; they go through Tink's serialization registry.
     */
    public final int variant;

    public TinkDispatcher(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object get() {
        // Variant 0 gives the standard template, whose keys carry Tink's output prefix; every
        // other variant gives the raw template, whose ciphertexts have no prefix.
        return switch (variant) {
            case 0 -> ChaCha20Poly1305KeyManager.chaCha20Poly1305Template();
            default -> ChaCha20Poly1305KeyManager.rawChaCha20Poly1305Template();
        };
    }

    /**
     * Always throws; the message starts with suffix, then p1 and p2, so ("a", "b", "x: ") gives
     * "x: ab".
     */
    public static void throwIllegal(Object p1, Object p2, String suffix) {
        throw new IllegalArgumentException(suffix + p1 + p2);
    }

    /**
     * Always throws, wrapping cause so its stack trace stays attached.
     */
    public static void throwRuntime(String prefix, Object keyTypeName, Throwable cause) {
        throw new RuntimeException(prefix + keyTypeName, cause);
    }

    /**
     * Appends to the caller's builder before throwing, so that builder is left changed.
     */
    public static void appendAndThrow(StringBuilder prefix, Object keyTypeName) {
        prefix.append(keyTypeName);
        throw new IllegalArgumentException(prefix.toString());
    }

    @Override
    public final double srgbCurve(double value) {
        // Variant 10 encodes linear light to sRGB: below 0.0031308 it multiplies by 12.92,
        // otherwise it returns 1.055 * v^(1/2.4) - 0.055, written here as division by 1/1.055.
        // That threshold equals 0.04045 / 12.92, matching the decoder's break point. Negative
        // inputs are handled on their magnitude and get their sign back through copySign.
        return switch (variant) {
            case 10 -> {
                double v = value < 0.0d ? -value : value;
                double scale = 0.07739938080495357d;
                if (v >= 0.0031308049535603718d) {
                    scale = 0.9478672985781991d;
                    v = Math.pow(v, 0.4166666666666667d) - 0.05213270142180095d;
                }
                yield Math.copySign(v / scale, value);
            }
            // Every other variant decodes: below 0.04045 it divides by 12.92, otherwise it returns
            // ((v + 0.055) / 1.055)^2.4; for example 0.5 becomes about 0.214.
            default -> {
                double v2 = value < 0.0d ? -value : value;
                if (v2 < 0.04045d) {
                    v2 *= 0.07739938080495357d;
                } else {
                    v2 = Math.pow((v2 * 0.9478672985781991d) + 0.05213270142180095d, 2.4d);
                }
                yield Math.copySign(v2, value);
            }
        };
    }

    /**
     * These four methods do not look at variant. The serializers take ChaCha20Poly1305 types; a key or
     * parameters object of another type fails the cast with ClassCastException.
     */
    @Override
    public final Key parseKey(Serialization remainingInput, SecretKeyAccess access) throws GeneralSecurityException {
        // Only ProtoKeySerialization input is accepted; any other Serialization subtype fails the
        // cast, and errors from the registry propagate as GeneralSecurityException.
        return MutableSerializationRegistry.globalInstance().parseKey((ProtoKeySerialization) remainingInput, access);
    }

    @Override
    public final Parameters parseParameters(Serialization remainingInput) throws GeneralSecurityException {
        // Likewise needs ProtoParametersSerialization input.
        return MutableSerializationRegistry.globalInstance().parseParameters((ProtoParametersSerialization) remainingInput);
    }

    @Override
    public final Serialization serializeKey(Key key, SecretKeyAccess access) throws GeneralSecurityException {
        // The registry is asked for the proto form, ProtoKeySerialization, as the result type.
        return MutableSerializationRegistry.globalInstance().serializeKey((ChaCha20Poly1305Key) key, ProtoKeySerialization.class, access);
    }

    @Override
    public final Serialization serializeParameters(Parameters parameters) throws GeneralSecurityException {
        return MutableSerializationRegistry.globalInstance().serializeParameters((ChaCha20Poly1305Parameters) parameters, ProtoParametersSerialization.class);
    }

    @Override
    public final Object constructPrimitive(Key key) throws GeneralSecurityException {
        // Each case casts key to the type its factory needs, so a mismatched key throws
        // ClassCastException before any crypto setup. Variants without a case, including 0 and 10,
        // fall to the RSA-SSA-PSS verifier. Several variants share a factory: 13 and 28, 21 and
        // 26, 22 and 27, and 14 with the default.
        return switch (variant) {
            case 2 -> ChaCha20Poly1305.create((ChaCha20Poly1305Key) key);
            // Variants 12 and 23 both build a PrfMac, from an HMAC key and from an AES-CMAC key
            // respectively.
            case 12 -> PrfMac.create((HmacKey) key);
            case 13 -> RsaSsaPssSignJce.create((RsaSsaPssPrivateKey) key);
            case 14 -> RsaSsaPssVerifyJce.create((RsaSsaPssPublicKey) key);
            case 15 -> new ChunkedHmacImpl((HmacKey) key);
            case 16 -> EncryptThenAuthenticate.create((AesCtrHmacAeadKey) key);
            case 17 -> AesGcmJce.create((AesGcmKey) key);
            case 18 -> PrfHmacJce.create((HmacPrfKey) key);
            case 19 -> EcdsaSignJce.create((EcdsaPrivateKey) key);
            case 20 -> EcdsaVerifyJce.create((EcdsaPublicKey) key);
            case 21 -> RsaSsaPkcs1SignJce.create((RsaSsaPkcs1PrivateKey) key);
            case 22 -> RsaSsaPkcs1VerifyJce.create((RsaSsaPkcs1PublicKey) key);
            case 23 -> PrfMac.create((AesCmacKey) key);
            case 24 -> Ed25519Sign.create((Ed25519PrivateKey) key);
            case 25 -> Ed25519Verify.create((Ed25519PublicKey) key);
            case 26 -> RsaSsaPkcs1SignJce.create((RsaSsaPkcs1PrivateKey) key);
            case 27 -> RsaSsaPkcs1VerifyJce.create((RsaSsaPkcs1PublicKey) key);
            case 28 -> RsaSsaPssSignJce.create((RsaSsaPssPrivateKey) key);
            default -> RsaSsaPssVerifyJce.create((RsaSsaPssPublicKey) key);
        };
    }
}
