package app.wiring;

/** Stand-in for the UMP consent SDK's server response, under the name the app/wiring copy uses. */
public final class ConfigResponse {
    public int responseStatus;
    public Object errorMessage;
    public int responseMode;
    public String credentialValue;
    public Object credentialName;
    public Object storedInfo;
    public Object storageOps;
}
