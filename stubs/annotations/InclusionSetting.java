package annotations;

/** Stand-in for Jackson's JsonInclude.Value, under the name the app/serialization copy uses. */
public final class InclusionSetting {
    public static final InclusionSetting EMPTY = new InclusionSetting();
}
