package app.json2;

import app.error.ValueEncoder;
import app.error.ValueEncoderContext;

/** Stand-in for Firebase encoders' JsonDataEncoderBuilder.TimestampEncoder (RFC 3339 UTC), under the name the app/json2 copy uses. */

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class DateEncoder implements ValueEncoder {
    @Override
    public void encode(Object value, Object context) throws IOException {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        ((ValueEncoderContext) context).valueString(format.format((Date) value));
    }
}
