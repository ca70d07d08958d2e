/*
 * Writes a single primitive to a Firebase ValueEncoderContext, choosing the overload by kind. Kind
 * 0 expects a String, and any other kind expects a Boolean.
 */
package encoding;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;

import java.io.IOException;

public final class PrimitiveValueEncoder implements ValueEncoder {
    // 0 encodes strings, anything else encodes booleans
    public final int kind;

    public PrimitiveValueEncoder(int type) {
        kind = type;
    }

    @Override
    public final void encode(Object value, Object out) throws IOException {
        switch (kind) {
            case 0: {
                String str = (String) value;
                ValueEncoderContext ctx = (ValueEncoderContext) out;
                ctx.add(str);
                return;
            }
            default: {
                Boolean flag = (Boolean) value;
                ValueEncoderContext ctx = (ValueEncoderContext) out;
                ctx.add(flag);
            }
        }
    }
}
