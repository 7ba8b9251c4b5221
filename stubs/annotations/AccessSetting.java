package annotations;

/** Stand-in for Jackson's JsonProperty.Access, under the name the app/serialization copy uses. */
public enum AccessSetting {
    AUTO, READ_ONLY, WRITE_ONLY, READ_WRITE
}
