/*
 * Gson-mapped record of one logged request. The annotations give the JSON key for each private
 * field, and Gson fills the fields by reflection.
 */
package app.telemetry;

@SuppressWarnings("unused")
public class ApiLogEntry {
    @com.google.gson.annotations.SerializedName("id")
    private String requestId;
    @com.google.gson.annotations.SerializedName("lang")
    private String lang;
    @com.google.gson.annotations.SerializedName("type")
    private Integer type;
    @com.google.gson.annotations.SerializedName("status")
    private Integer status;
    @com.google.gson.annotations.SerializedName("server_name")
    private String serverName;
    @com.google.gson.annotations.SerializedName("client_ip")
    private String clientIp;
    @com.google.gson.annotations.SerializedName("process_time")
    private Float processTime;
    @com.google.gson.annotations.SerializedName("wait_time")
    private Integer waitTime;
    @com.google.gson.annotations.SerializedName("response")
    private String response;

    public final String getResponse() {
        return response;
    }

    public final boolean isStatusOkOrRedirect() {
        // Auto-unboxing status means a record without a status value throws NullPointerException
        // here. Otherwise the method returns true only for 2 or 3.
        return status == 2 || status == 3;
    }
}
