package encoding;

/** Stand-in for Firebase encoders' ProtoEnum (an enum with a number), under the name the app/messaging copy uses. */
public interface CodedValue {
    int getCode();
}
