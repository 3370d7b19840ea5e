/*
 * Packs many small callbacks into one class selected by an int variant. One instance can serve as
 * a Tink supplier, parameters serializer or parser, key serializer or parser, primitive
 * constructor, or five-int predicate, and the Tink methods switch on variant to pick an action.
 * Serialization and parsing delegate to Tink's global MutableSerializationRegistry after casting
 * to the expected class. Templates come from the HMAC and HMAC-PRF key managers, and primitives
 * are built as legacy hybrid encrypt or decrypt objects. Static helpers throw common exception
 * types with a message built from a prefix and values.
 */
package unnamed;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.hybrid.HpkeParameters;
import com.google.crypto.tink.hybrid.HpkePrivateKey;
import com.google.crypto.tink.hybrid.HpkePublicKey;
import com.google.crypto.tink.hybrid.internal.LegacyFullHybridDecrypt;
import com.google.crypto.tink.hybrid.internal.LegacyFullHybridEncrypt;
import com.google.crypto.tink.internal.KeyParser;
import com.google.crypto.tink.internal.KeySerializer;
import com.google.crypto.tink.internal.MutableSerializationRegistry;
import com.google.crypto.tink.internal.LegacyProtoKey;
import com.google.crypto.tink.internal.ParametersParser;
import com.google.crypto.tink.internal.ParametersSerializer;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.internal.ProtoKeySerialization;
import com.google.crypto.tink.internal.ProtoParametersSerialization;
import com.google.crypto.tink.internal.Serialization;
import com.google.crypto.tink.internal.TinkBugException;
import com.google.crypto.tink.mac.HmacKey;
import com.google.crypto.tink.mac.HmacKeyManager;
import com.google.crypto.tink.mac.HmacParameters;
import com.google.crypto.tink.prf.HmacPrfKey;
import com.google.crypto.tink.prf.HmacPrfKeyManager;
import com.google.crypto.tink.prf.HmacPrfParameters;
import com.squareup.moshi.JsonDataException;

import java.security.GeneralSecurityException;

public final class TinkKeysetDispatcher implements TinkBugException.ThrowingSupplier, ParametersSerializer.ParametersSerializationFunction, ParametersParser.ParametersParsingFunction, KeySerializer.KeySerializationFunction, KeyParser.KeyParsingFunction, PrimitiveConstructor.PrimitiveConstructionFunction, FiveIntPredicate {
    /**
     * Any value not listed in a method's switch takes that method's default branch. For example,
     * 22 makes constructPrimitive build a decryptor, while 0 there falls to the encrypt branch.
     */
    public final int variant;

    public TinkKeysetDispatcher(int i) {
        this.variant = i;
    }

    /**
     * Always throws; the message is s, then o, then o1, with null appended as the text null.
     */
    public static void throwGeneralSecurityException(Object o, Object o1, String s) throws GeneralSecurityException {
        throw new GeneralSecurityException(new StringBuilder(s).append(o).append(o1).toString());
    }

    /**
     * Always throws IllegalStateException with s followed by o.
     */
    public static void throwIllegalStateMessage(Object o, String s) {
        throw new IllegalStateException(new StringBuilder(s).append(o).toString().toString());
    }

    public static void throwUnsupported(String s) {
        throw new UnsupportedOperationException(s);
    }

    /**
     * Wraps e as the cause, so a checked exception can leave a method that does not declare it.
     */
    public static void throwRuntime(Throwable e) {
        throw new RuntimeException(e);
    }

    public static void throwIllegalState(Object o, String s) {
        throw new IllegalStateException(new StringBuilder(s).append(o).toString());
    }

    public static void throwAssertionError(Object o, String s) {
        String message = new StringBuilder(s).append(o).toString();
        throw new AssertionError(message);
    }

    /**
     * Reports a data error through Moshi's unchecked JsonDataException, with s followed by o as
     * the message.
     */
    public static void throwJsonDataException(Object o, String s) {
        String message = new StringBuilder(s).append(o).toString();
        throw new JsonDataException(message);
    }

    @Override // FiveIntPredicate
    public boolean accepts(int i, int i2, int i3, int i4, int i5) {
        return false;
    }

    @Override // com.google.crypto.tink.internal.PrimitiveConstructor.PrimitiveConstructionFunction
    public Object constructPrimitive(Key key) throws GeneralSecurityException {
        switch (this.variant) {
            case 22:
                return LegacyFullHybridDecrypt.create((LegacyProtoKey) key);
            default:
                return LegacyFullHybridEncrypt.create((LegacyProtoKey) key);
        }
    }

    @Override // com.google.crypto.tink.internal.TinkBugException.ThrowingSupplier
    public Object get() throws GeneralSecurityException {
        switch (this.variant) {
            case 0:
                return HmacKeyManager.hmacSha256HalfDigestTemplate();
            case 1:
                return HmacKeyManager.hmacSha256Template();
            case 2:
                return HmacKeyManager.hmacSha512HalfDigestTemplate();
            case 3:
                return HmacKeyManager.hmacSha512Template();
            case 4:
                return HmacPrfKeyManager.hmacSha256Template();
            default:
                return HmacPrfKeyManager.hmacSha512Template();
        }
    }

    @Override // com.google.crypto.tink.internal.KeyParser.KeyParsingFunction
    public Key parseKey(Serialization serialization, SecretKeyAccess secretKeyAccess) throws GeneralSecurityException {
        switch (this.variant) {
            case 9:
                return MutableSerializationRegistry.globalInstance().parseKey((ProtoKeySerialization) serialization, secretKeyAccess);
            case 13:
                return MutableSerializationRegistry.globalInstance().parseKey((ProtoKeySerialization) serialization, secretKeyAccess);
            case 17:
                return MutableSerializationRegistry.globalInstance().parseKey((ProtoKeySerialization) serialization, secretKeyAccess);
            default:
                return MutableSerializationRegistry.globalInstance().parseKey((ProtoKeySerialization) serialization, secretKeyAccess);
        }
    }

    @Override // com.google.crypto.tink.internal.ParametersParser.ParametersParsingFunction
    public Parameters parseParameters(Serialization serialization) throws GeneralSecurityException {
        switch (this.variant) {
            case 7:
                return MutableSerializationRegistry.globalInstance().parseParameters((ProtoParametersSerialization) serialization);
            case 11:
                return MutableSerializationRegistry.globalInstance().parseParameters((ProtoParametersSerialization) serialization);
            default:
                return MutableSerializationRegistry.globalInstance().parseParameters((ProtoParametersSerialization) serialization);
        }
    }

    @Override // com.google.crypto.tink.internal.KeySerializer.KeySerializationFunction
    public Serialization serializeKey(Key key, SecretKeyAccess secretKeyAccess) throws GeneralSecurityException {
        switch (this.variant) {
            case 8:
                return MutableSerializationRegistry.globalInstance().serializeKey((HmacPrfKey) key, ProtoKeySerialization.class, secretKeyAccess);
            case 12:
                return MutableSerializationRegistry.globalInstance().serializeKey((HmacKey) key, ProtoKeySerialization.class, secretKeyAccess);
            case 16:
                return MutableSerializationRegistry.globalInstance().serializeKey((HpkePublicKey) key, ProtoKeySerialization.class, secretKeyAccess);
            default:
                return MutableSerializationRegistry.globalInstance().serializeKey((HpkePrivateKey) key, ProtoKeySerialization.class, secretKeyAccess);
        }
    }

    @Override // com.google.crypto.tink.internal.ParametersSerializer.ParametersSerializationFunction
    public Serialization serializeParameters(Parameters parameters) throws GeneralSecurityException {
        switch (this.variant) {
            case 6:
                return MutableSerializationRegistry.globalInstance().serializeParameters((HmacPrfParameters) parameters, ProtoParametersSerialization.class);
            case 10:
                return MutableSerializationRegistry.globalInstance().serializeParameters((HmacParameters) parameters, ProtoParametersSerialization.class);
            default:
                return MutableSerializationRegistry.globalInstance().serializeParameters((HpkeParameters) parameters, ProtoParametersSerialization.class);
        }
    }
}
