/*
 * Stand-in for OkHttp 4's TLS platform base (okhttp3.internal.platform.Platform): the OkHttp served
 * here is 3.12, whose platform class has other member names. Subclasses such as
 * OpenJsseTlsPlatform fill in the provider's TLS pieces.
 */
package unnamed;

import java.security.NoSuchAlgorithmException;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

/** One TLS provider's protocol negotiation, SSL context and default trust manager. */
public abstract class TlsPlatform {

    /** Sets the ALPN protocols offered on the socket for the host. */
    public abstract void configureProtocols(SSLSocket sslSocket, String hostname, List protocols);

    /** The ALPN protocol the handshake chose, or null. */
    public abstract String getSelectedProtocol(SSLSocket sslSocket);

    /** A new SSL context of this platform's provider. */
    public abstract SSLContext createSslContext() throws NoSuchAlgorithmException;

    /** The provider's default X509 trust manager, or null when it has no single one. */
    public abstract X509TrustManager getTrustManager();
}
