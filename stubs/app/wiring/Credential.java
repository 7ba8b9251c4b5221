package app.wiring;

/** Stand-in for the UMP consent SDK's (name, value) credential, under the name the app/wiring copy uses. */
public final class Credential {
    public final String name;
    public final String value;

    public Credential(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
