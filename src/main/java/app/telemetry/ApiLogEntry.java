package app.telemetry;

@SuppressWarnings("unused")
public class ApiLogEntry {
    @app.json.JsonName("id")
    private String requestId;
    @app.json.JsonName("lang")
    private String lang;
    @app.json.JsonName("type")
    private Integer type;
    @app.json.JsonName("status")
    private Integer status;
    @app.json.JsonName("server_name")
    private String serverName;
    @app.json.JsonName("client_ip")
    private String clientIp;
    @app.json.JsonName("process_time")
    private Float processTime;
    @app.json.JsonName("wait_time")
    private Integer waitTime;
    @app.json.JsonName("response")
    private String response;

    /**
     * Returns null when response was never set.
     */
    public final String getResponse() {
        return response;
    }

    /**
     * Unboxes status, so a null status throws NullPointerException. Only 2 or 3 return true.
     */
    public final boolean isStatusOkOrRedirect() {
        return status == 2 || status == 3;
    }
}
