package annotations;

/** Stand-in for Jackson's Nulls, under the name the app/serialization copy uses. */
public enum NullMode {
    SET, SKIP, FAIL, AS_EMPTY, DEFAULT
}
