package app.database;

import android.content.SharedPreferences;

import app.auth.SessionStore;
import app.auth.SessionToken;
import app.telemetry.ApiLogEntry;
import app.telemetry.QueueEntry;

import com.google.gson.JsonObject;
import com.velvania.appnote.model.smodel.note.Note;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.Callable;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import prefs.Prefs;

import responses.ApiEnvelope;
import responses.ResultPage;

import retrofit2.Call;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The cloud client. The server's address is the setting "cloud_server_url" (SP_SETTING, set with
 * setServerUrl); without it every call fails. Calls run on the io scheduler and answer on the
 * main thread; the signed-in session's token goes with each request as a bearer token.
 */
public final class DatabaseProvider {
    public static final String SERVER_URL_KEY = "cloud_server_url";

    private static DatabaseProvider instance;
    private static String instanceUrl;

    private final CloudApi api;

    private DatabaseProvider(CloudApi api) {
        this.api = api;
    }

    /**
     * Rebuilds the client whenever the stored address changes, so setServerUrl takes effect on the
     * next call. With no address, api stays null and every call fails with IOException.
     */
    public static synchronized DatabaseProvider getInstance() {
        String url = getServerUrl();
        if (instance == null || !url.equals(instanceUrl)) {
            instance = new DatabaseProvider(url.isEmpty() ? null : create(url));
            instanceUrl = url;
        }
        return instance;
    }

    /** The server's address as set (ending in "/"), or "" when none is set. */
    public static String getServerUrl() {
        String url = Prefs.getPreferences().getString(SERVER_URL_KEY, "");
        return url.isEmpty() || url.endsWith("/") ? url : url + "/";
    }

    /** Points the client at a server, e.g. "http://127.0.0.1:8080/". */
    public static synchronized void setServerUrl(String url) {
        SharedPreferences.Editor editor = Prefs.getPreferences().edit();
        // commit() writes synchronously, so the next getInstance already sees the new address.
        editor.putString(SERVER_URL_KEY, url).commit();
    }

    private static CloudApi create(String baseUrl) {
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
            Request request = chain.request();
            // The session is read on every request, so a new sign-in applies without rebuilding
            // the client.
            SessionToken session = SessionStore.get();
            // A request that already sets Authorization keeps its own header.
            if (session != null && session.getToken() != null && request.header("Authorization") == null) {
                request = request.newBuilder().header("Authorization", "Bearer " + session.getToken()).build();
            }
            return chain.proceed(request);
        }).build();
        return new Retrofit.Builder().baseUrl(baseUrl).client(client)
                .addConverterFactory(GsonConverterFactory.create()).build().create(CloudApi.class);
    }

    /** The HTTP answer as it is, whatever its status. */
    private <T> Single<Response<T>> response(Callable<Call<T>> call) {
        // Runs the blocking execute() on io and answers on main; a network failure errors the
        // Single with its IOException.
        return Single.fromCallable(() -> call.call().execute()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /** The answer's body; a status other than 2xx, or no body, fails with HttpException (unwrap). */
    private <T> Single<T> body(Callable<Call<T>> call) {
        return response(call).map(DatabaseProvider::unwrap);
    }

    /** The answer's body; a status other than 2xx, or no body, throws HttpException. */
    private static <T> T unwrap(Response<T> response) {
        if (!response.isSuccessful() || response.body() == null) {
            // HttpException keeps the Response, so subscribers can still read the status code.
            throw new HttpException(response);
        }
        return response.body();
    }

    private static JsonObject json(String... pairs) {
        JsonObject json = new JsonObject();
        // Arguments alternate key and value, so they must come in pairs.
        for (int i = 0; i < pairs.length; i += 2) {
            json.addProperty(pairs[i], pairs[i + 1]);
        }
        return json;
    }

    public Single<Response<JsonObject>> login(String email, String password) {
        // The email is sent under the key "username". The raw Response is returned so callers can
        // read error statuses themselves.
        return response(() -> api().login(json("username", email, "password", password)));
    }

    /** The sign-up request signed by RequestSigner (null when signing failed). */
    public Single<Response<JsonObject>> register(String signedPayload) {
        return response(() -> api().register(json("payload", signedPayload)));
    }

    public Single<ApiEnvelope<SessionToken>> refreshTokens(String refreshToken) {
        // Unlike login, a non-2xx status fails this Single with HttpException.
        return body(() -> api().refreshTokens(json("refresh_token", refreshToken)));
    }

    /** Mails a reset code to the address. */
    public Single<Response<JsonObject>> requestReset(String email) {
        return response(() -> api().requestReset(json("email", email)));
    }

    /** Checks the mailed reset code. */
    public Single<Response<JsonObject>> signIn(String email, String code) {
        return response(() -> api().verifyCode(json("email", email, "code", code)));
    }

    public Single<Response<JsonObject>> updatePassword(String email, String code, String password) {
        // The confirmation field repeats the same password.
        return response(() -> api().resetPassword(json("email", email, "code", code, "password", password, "password_confirmation", password)));
    }

    public Single<ApiEnvelope<ResultPage<Note>>> getNotes(String userId) {
        return body(() -> api().getNotes(userId));
    }

    public Single<JsonObject> deleteNote(String userId, String noteId) {
        return body(() -> api().deleteNote(userId, noteId));
    }

    /** Upload of one note: its text fields and its zip; called on the sync worker's thread. */
    public JsonObject uploadNote(String userId, Map<String, RequestBody> fields, MultipartBody.Part file) throws IOException {
        // Blocks until the server answers, so it must not run on the main thread.
        return execute(api().uploadNote(userId, fields, file));
    }

    /** Download of a file by its address; called on the sync worker's thread. */
    public ResponseBody download(String url) throws IOException {
        // The body is streamed and the caller has to close it.
        return execute(api().download(url));
    }

    /** The notes of the account, on the caller's thread. */
    public java.util.List<Note> listNotes(String userId) throws IOException {
        ApiEnvelope<ResultPage<Note>> envelope = execute(api().getNotes(userId));
        // A missing data block or item list gives an empty list instead of null.
        return envelope.getData() == null || envelope.getData().getItems() == null
                ? new java.util.ArrayList<>() : envelope.getData().getItems();
    }

    private CloudApi api() throws IOException {
        if (api == null) {
            // For the Rx calls this is thrown inside the callable, so it reaches subscribers
            // through onError and not at call time.
            throw new IOException("cloud server address not set");
        }
        return api;
    }

    private <T> T execute(Call<T> call) throws IOException {
        return unwrap(call.execute());
    }

    /** Queues a text job for the AI service; the answer holds the queue id to poll. */
    public Single<QueueEntry> queueAi(String text, int type, String lang) {
        JsonObject body = json("text", text, "lang", lang);
        // type is added as a number, since json() only takes strings.
        body.addProperty("type", type);
        return body(() -> api().queueAi(body));
    }

    public Single<ApiLogEntry> fetchEntry(String queueId) {
        return body(() -> api().fetchEntry(queueId));
    }
}
