package app.encoders;

import app.error.FieldDescriptor;

/** Stand-in for the map entry fields of Firebase's ProtobufDataEncoderContext, under the name the app/json2 copy uses. */

public final class MapEntryFields {
    public static final FieldDescriptor MAP_KEY = new FieldDescriptor("key");
    public static final FieldDescriptor MAP_VALUE = new FieldDescriptor("value");
}
