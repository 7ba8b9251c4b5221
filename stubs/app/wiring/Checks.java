package app.wiring;

/** Stand-in for the UMP consent SDK's null check (zzdv.zzb), under the name the app/wiring copy uses. */
public final class Checks {
    private Checks() {
    }

    public static Object checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }
}
