package com.google.android.recaptcha.internal;

/**
 * Stands in for the protobuf size helper inside reCAPTCHA Enterprise (com.google.android.recaptcha,
 * not served here): zzx(field) is the size in bytes of a field's tag as a varint.
 */
public final class zzjg {
    private zzjg() {
    }

    public static int zzx(int fieldNumber) {
        int tag = fieldNumber << 3;
        int size = 1;
        while ((tag & ~0x7F) != 0) {
            tag >>>= 7;
            size++;
        }
        return size;
    }
}
