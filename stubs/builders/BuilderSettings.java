package builders;

/** Stand-in for Jackson's JsonPOJOBuilder.Value, under the name the app/serialization copy uses. */
public final class BuilderSettings {
}
