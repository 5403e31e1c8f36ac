/*
 * SSL socket factory that wraps the factory from a given SSLContext. On every socket it creates,
 * it limits the enabled protocols to the TLS ones that the platform's default factory supports.
 * That list is computed once, when the class loads: a throwaway default socket reports its
 * supported protocols, and any name containing SSL is dropped.
 */
package com.xy.sdk;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

class TlsSocketFactory extends SSLSocketFactory {

    static String[] enabledProtocols;

    static {
        // try-with-resources closes the probe socket, which is used only to read its protocol
        // list.
        try (SSLSocket socket = (SSLSocket) SSLSocketFactory.getDefault().createSocket()) {
            if (null != socket) {
                List<String> tlsVersions = new LinkedList<>();
                for (String protocol : socket.getSupportedProtocols()) {
                    // Upper-casing with Locale.ROOT keeps the check independent of the device
                    // locale, so a name such as SSLv3 is dropped and TLSv1.2 is kept.
                    if (!protocol.toUpperCase(Locale.ROOT).contains("SSL")) {
                        tlsVersions.add(protocol);
                    }
                }
                enabledProtocols = tlsVersions.toArray(new String[0]);
            }
        } catch (IOException e) {
            // A failure here surfaces as an error during class initialization, leaving the class
            // unusable.
            throw new RuntimeException(e);
        }
    }

    /**
     * Both cipher suite queries return this null array instead of the delegate's lists.
     */
    static final String[] NO_SUITES = null;

    private final SSLSocketFactory delegate;

    TlsSocketFactory(SSLContext context) {
        this.delegate = context.getSocketFactory();
    }

    /**
     * Skipped when the probe produced no list, which leaves the delegate's protocol defaults in
     * place.
     */
    private void applyProtocols(SSLSocket socket) {
        if (null != enabledProtocols) {
            socket.setEnabledProtocols(enabledProtocols);
        }
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return NO_SUITES;
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return NO_SUITES;
    }

    @Override
    public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
        // Each overload calls the delegate first and then narrows the protocols only if the result
        // is an SSLSocket; any other socket is returned unchanged.
        Socket sock = delegate.createSocket(socket, host, port, autoClose);
        if (sock instanceof SSLSocket) {
            applyProtocols((SSLSocket) sock);
        }
        return sock;
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        Socket socket = delegate.createSocket(host, port);
        if (socket instanceof SSLSocket) {
            applyProtocols((SSLSocket) socket);
        }
        return socket;
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        Socket socket = delegate.createSocket(host, port, localHost, localPort);
        if (socket instanceof SSLSocket) {
            applyProtocols((SSLSocket) socket);
        }
        return socket;
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        Socket socket = delegate.createSocket(host, port);
        if (socket instanceof SSLSocket) {
            applyProtocols((SSLSocket) socket);
        }
        return socket;
    }

    @Override
    public Socket createSocket(InetAddress host, int port, InetAddress localHost, int localPort) throws IOException {
        Socket socket = delegate.createSocket(host, port, localHost, localPort);
        if (socket instanceof SSLSocket) {
            applyProtocols((SSLSocket) socket);
        }
        return socket;
    }
}
