package text;

/** Stand-in for Jackson's SerializableString, under the name the app/serialization copy uses. */
public interface EncodedName {
}
