package com.valmenex;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

/**
 * Kind 0 encodes a String and any other kind a Boolean, both through JsonDataEncoderBuilder; a
 * value that does not match the kind throws on the cast.
 */
public final class ValueEncoderAdapter implements ValueEncoder {
    public final int kind;

    public ValueEncoderAdapter(int kind) {
        this.kind = kind;
    }

    @Override // com.google.firebase.encoders.Encoder
    public final void encode(Object value, Object context) {
        switch (kind) {
            case 0:
                JsonDataEncoderBuilder.b((String) value, (ValueEncoderContext) context);
                return;
            default:
                JsonDataEncoderBuilder.c((Boolean) value, (ValueEncoderContext) context);
                return;
        }
    }
}
