/*
 * Retrofit endpoints of the cloud server: sign-in, sign-up, token refresh, password reset, a
 * user's notes, file download and the AI job queue. Each method only builds a Call;
 * DatabaseProvider executes it.
 */
package app.database;

import app.auth.SessionToken;
import app.telemetry.ApiLogEntry;
import app.telemetry.QueueEntry;

import com.google.gson.JsonObject;
import com.velvania.appnote.model.smodel.note.Note;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import responses.ApiEnvelope;
import responses.ResultPage;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/** The cloud server's HTTP interface (paths relative to the server address setting). */
public interface CloudApi {
    @POST("api/auth/login")
    Call<JsonObject> login(@Body JsonObject body);

    @POST("api/auth/register")
    Call<JsonObject> register(@Body JsonObject body);

    @POST("api/auth/refresh")
    Call<ApiEnvelope<SessionToken>> refreshTokens(@Body JsonObject body);

    /**
     * First reset step. verifyCode then checks the mailed code, and resetPassword sends the same
     * email and code with the new password.
     */
    @POST("api/auth/password/email")
    Call<JsonObject> requestReset(@Body JsonObject body);

    @POST("api/auth/password/verify")
    Call<JsonObject> verifyCode(@Body JsonObject body);

    @POST("api/auth/password/reset")
    Call<JsonObject> resetPassword(@Body JsonObject body);

    @GET("api/users/{user}/notes")
    Call<ApiEnvelope<ResultPage<Note>>> getNotes(@Path("user") String userId);

    @DELETE("api/users/{user}/notes/{note}")
    Call<JsonObject> deleteNote(@Path("user") String userId, @Path("note") String noteId);

    /**
     * Each fields entry becomes a named part; file is the note's zip.
     */
    @Multipart
    @POST("api/users/{user}/notes")
    Call<JsonObject> uploadNote(@Path("user") String userId, @PartMap Map<String, RequestBody> fields, @Part MultipartBody.Part file);

    @Streaming
    @GET
    Call<ResponseBody> download(@Url String url);

    @POST("api/ai/queue")
    Call<QueueEntry> queueAi(@Body JsonObject body);

    /**
     * Polls a job by the queue id that queueAi's answer holds.
     */
    @GET("api/ai/queue/{id}")
    Call<ApiLogEntry> fetchEntry(@Path("id") String queueId);
}
