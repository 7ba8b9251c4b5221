package app.wiring;

/** Stand-in for the UMP consent SDK's storage operation of a response, under the name the app/wiring copy uses. */
public final class StoredOp {
    /** 1 none, 2 write, 3 clear */
    public int action;
    public String key;
}
