/*
 * Value encoder that writes one bare JSON value: variant 0 writes a String, and any other variant
 * unboxes a Boolean. A value of the wrong type fails its cast with ClassCastException.
 */
package app.json2;

import app.error.ValueEncoder;
import app.error.ValueEncoderContext;

import java.io.IOException;

public final class PrimitiveEncoder implements ValueEncoder {
    public final int variant;

    public PrimitiveEncoder(int n) {
        this.variant = n;
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        switch (this.variant) {
            case 0:
                ((ValueEncoderContext) obj2).valueString((String) obj);
                return;
            default:
                ((ValueEncoderContext) obj2).valueBoolean(((Boolean) obj).booleanValue());
                return;
        }
    }
}
