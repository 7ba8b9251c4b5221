package app.json2;

/** Stand-in for Firebase encoders' ProtoEnum, under the name the app/json2 copy uses. */
public interface ProtoEnum {
    int getNumber();
}
