package annotations;

/** Stand-in for Jackson's JsonCreator.Mode, under the name the app/serialization copy uses. */
public enum CreatorMode {
    DEFAULT, DELEGATING, PROPERTIES, DISABLED
}
