/*
 * Fallback object encoder that always fails, naming the value's class in the EncodingException
 * message.
 */
package encoding;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;

public final class UnsupportedObjectEncoder implements ObjectEncoder {
    @Override
    public final void encode(Object value, Object out) {
        throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
    }
}
