/*
 * Provides TLS setup through the OpenJSSE security provider: a TLSv1.3 SSLContext and the
 * provider's default X509 trust manager. OPENJSSE_PRESENT is computed once at class load by
 * looking the provider class up without initializing it. configureProtocols only null-checks its
 * list, and getSelectedProtocol always returns null.
 */
package unnamed;

import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.openjsse.net.ssl.OpenJSSE;

public final class OpenJsseTlsPlatform extends TlsPlatform {

    /**
     * True only if the OpenJSSE class could be found through BadgeAndMathUtils's class loader when
     * this class was loaded.
     */
    public static final boolean OPENJSSE_PRESENT;
    /**
     * Built per instance at construction, so creating this object requires the OpenJSSE classes to
     * load.
     */
    public final Provider provider = new OpenJSSE();

    @Override
    public final void configureProtocols(SSLSocket sslSocket, String str, List list) {
        // getClass acts only as a null check: a null list throws NullPointerException, any other
        // list is left untouched.
        list.getClass();
    }

    @Override
    public final String getSelectedProtocol(SSLSocket sslSocket) {
        return null;
    }

    @Override
    public final SSLContext createSslContext() throws NoSuchAlgorithmException {
        // Throws NoSuchAlgorithmException if the provider has no TLSv1.3; the context comes back
        // uninitialized.
        SSLContext instance = SSLContext.getInstance("TLSv1.3", this.provider);
        instance.getClass();
        return instance;
    }

    @Override
    public final X509TrustManager getTrustManager() {
        try {
            TrustManagerFactory instance = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm(), this.provider);
            // Passing a null KeyStore makes the factory use its default trust material.
            instance.init((KeyStore) null);
            TrustManager[] trustManagers = instance.getTrustManagers();
            trustManagers.getClass();
            // Only a single X509TrustManager is accepted; any other result, such as two managers,
            // is logged as a warning and null is returned, so callers must handle null.
            if (trustManagers.length == 1) {
                TrustManager trustManager = trustManagers[0];
                if (trustManager instanceof X509TrustManager) {
                    trustManager.getClass();
                    return (X509TrustManager) trustManager;
                }
            }
            String arrays = Arrays.toString(trustManagers);
            arrays.getClass();
            Logger.warn("Unexpected default trust managers: ".concat(arrays));
            return null;
        } catch (Throwable throwable) {
            // Any failure, including checked ones from the factory, is rethrown unchanged through
            // sneakyThrow; the throw keyword here is never reached.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    static {
        boolean z;
        try {
            // The false argument looks the class up without running its static initializers.
            Class.forName("org.openjsse.net.ssl.OpenJSSE", false, BadgeAndMathUtils.class.getClassLoader());
            z = true;
        } catch (ClassNotFoundException unused) {
            z = false;
        }
        OPENJSSE_PRESENT = z;
    }
}
