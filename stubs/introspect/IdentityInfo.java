package introspect;

/** Stand-in for Jackson's ObjectIdInfo, under the name the app/serialization copy uses. */
public final class IdentityInfo {
}
