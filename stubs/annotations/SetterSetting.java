package annotations;

/** Stand-in for Jackson's JsonSetter.Value, under the name the app/serialization copy uses. */
public final class SetterSetting {
    public static final SetterSetting EMPTY = new SetterSetting();
}
