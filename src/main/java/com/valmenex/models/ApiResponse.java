package com.valmenex.models;

/**
 * Envelope of every answer of the SDK's server: the JSON payload, encrypted (see CipherHelper).
 */
public class ApiResponse {
    private String encrypt;

    public String getEncrypt() {
        return encrypt;
    }
}
