package results;

import app.wiring.Credential;

/** Stand-in for the UMP consent SDK's parsed response (status, mode, credential), under the name the app/wiring copy uses. */

public final class Result {
    public final int kind;
    public int status;
    public int mode;
    public Credential credential;

    public Result(int kind) {
        this.kind = kind;
    }
}
