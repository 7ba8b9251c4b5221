package annotations;

/** Stand-in for Jackson's JsonFormat.Value, under the name the app/serialization copy uses. */
public final class FormatSetting {
    public static final FormatSetting EMPTY = new FormatSetting();
}
