package com.valmenex;

/**
 * A request to the SDK's server together with the cipher its answer (ResponseCallback) is read
 * with. The server is an ad service that is not rebuilt here, so no such request is made.
 */
public final class ResponseHandler {
    public final CipherHelper cipher;

    public ResponseHandler(CipherHelper cipher) {
        this.cipher = cipher;
    }
}
