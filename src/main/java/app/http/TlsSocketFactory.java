/*
 * Wraps a socket factory from an SSLContext built on the given trust managers, and passes every
 * socket the wrapped factory makes through enableTls before returning it. createTrustManagers
 * supplies the platform's default X509 managers for the constructor, and the cipher suite lists
 * come straight from the delegate. The five createSocket overrides differ only in which delegate
 * method they call.
 */
package app.http;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Socket factory that turns on every TLS version the platform supports on each socket it makes
 * (old devices leave TLS 1.1 and 1.2 off by default).
 */
public class TlsSocketFactory extends SSLSocketFactory {

    private final SSLSocketFactory delegate;

    public TlsSocketFactory(X509TrustManager[] trustManagers) throws GeneralSecurityException {
        SSLContext context = SSLContext.getInstance("TLS");
        // A null key manager array means no client certificate is offered; the SecureRandom
        // supplies handshake randomness.
        context.init(null, trustManagers, new SecureRandom());
        delegate = context.getSocketFactory();
    }

    /**
     * The platform's default X509 trust managers.
     */
    public static X509TrustManager[] createTrustManagers() throws GeneralSecurityException {
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // A null KeyStore makes the factory fall back to the system's default trusted
        // certificates.
        factory.init((KeyStore) null);
        List<X509TrustManager> managers = new ArrayList<>();
        for (TrustManager tm : factory.getTrustManagers()) {
            if (tm instanceof X509TrustManager) {
                managers.add((X509TrustManager) tm);
            }
        }
        // Managers of other types are dropped, so the array can be empty if the factory returns no
        // X509 ones.
        return managers.toArray(new X509TrustManager[0]);
    }

    private Socket enableTls(Socket socket) {
        // Plain sockets pass through unchanged.
        if (socket instanceof SSLSocket) {
            List<String> tls = new ArrayList<>();
            for (String protocol : ((SSLSocket) socket).getSupportedProtocols()) {
                // For example, supported {SSLv3, TLSv1, TLSv1.1, TLSv1.2} becomes enabled {TLSv1,
                // TLSv1.1, TLSv1.2}; the list replaces the enabled set, so SSLv3 ends up off even
                // if it had been on.
                if (protocol.startsWith("TLS")) {
                    tls.add(protocol);
                }
            }
            ((SSLSocket) socket).setEnabledProtocols(tls.toArray(new String[0]));
        }
        return socket;
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return delegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return delegate.getSupportedCipherSuites();
    }

    @Override
    public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
        // Layers TLS over the existing socket s; autoClose decides whether closing the returned
        // socket also closes s.
        return enableTls(delegate.createSocket(s, host, port, autoClose));
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        return enableTls(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        return enableTls(delegate.createSocket(host, port, localHost, localPort));
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return enableTls(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return enableTls(delegate.createSocket(address, port, localAddress, localPort));
    }
}
