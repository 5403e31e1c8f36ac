/*
 * Encrypts outgoing request bodies and decrypts response bodies with a session key agreed between
 * a per-instance key pair and a fixed remote public key. Each request carries this instance's
 * public key in a header. The same key serves every request for the life of the interceptor.
 */
package com.xy.sdk;

import java.io.IOException;
import java.util.HashMap;

final class EncryptingInterceptor implements Interceptor2 {
    private static final int[] remotePublicKey = HexUtils.fromHex("d4756a6d0833a9e23ff5104234feb164da3915bc891b900a733e265c72878242");
    private final byte[] sessionKey = new byte[32];
    private final String publicKeyHex;

    public EncryptingInterceptor() {
        // Derives the session key from a fresh key pair and the fixed remote key.
        KeyExchange keyExchange = new KeyExchange();
        KeyExchange.KeyPair keyPair = keyExchange.generateKeyPair(keyExchange.randomBytes(32));
        this.publicKeyHex = HexUtils.toHex(keyPair.getPublicKey());
        int[] shared = keyExchange.computeSecret(keyPair.getPrivateKey(), remotePublicKey);

        // Only the first 32 values of the shared secret are used, and each is truncated to a byte.
        for(int i = 0; i < 32; ++i) {
            this.sessionKey[i] = (byte)shared[i];
        }

    }

    @Override
    public HttpResponse intercept(HttpRequest request, Chain chain) throws IOException {
        HashMap headers;
        // A missing header map is replaced with a new one that holds just the key.
        if (request.getHeaders() == null) {
            headers = new HashMap() {
                {
                    this.put("XY-Public-Key", EncryptingInterceptor.this.publicKeyHex);
                }
            };
            request.setHeaders(headers);
        } else {
            request.getHeaders().put("XY-Public-Key", this.publicKeyHex);
        }

        if (request.getBody() != null) {
            request.setBody(PayloadCipher.encrypt(request.getBody(), this.sessionKey));
        }

        HttpResponse response = chain.proceed(request);
        if (response.getBody() != null) {
            response.setBody(PayloadCipher.decrypt(response.getBody(), this.sessionKey));
        }
        return response;
    }

}
