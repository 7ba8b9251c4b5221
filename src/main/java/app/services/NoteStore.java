/*
 * Supports the notes presenter with network pieces and form checks. getAll asks DatabaseProvider
 * for the notes of the account named by getOptionalValue, unwraps the reply with ServiceDispatcher
 * kinds 4 and 5, and passes the list to a RecordObserver bound to this presenter. handleResponse
 * turns a Retrofit reply into a parsed value for the callback, or into a call on the attached
 * FormView, and does nothing once the view is detached. The static helpers build multipart parts
 * and request bodies and return integer codes for email and password checks.
 */
package app.services;

import android.text.TextUtils;

import retrofit2.Response;
import okhttp3.RequestBody;

import app.editor.bindings.SelectorFunction;

import okhttp3.internal.Util;

import callback.ValueCallback;

import app.database.DatabaseProvider;

import callbacks.RecordObserver;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Optional;

import models.ErrorInfo;

import mvp.BasePresenter;

import contract.FormView;

public final class NoteStore extends BasePresenter {
    /**
     * Wraps the file as a form-data part under the field name "file", keeping the file's own name
     * and labelling it as a zip archive; if that type can't be parsed, the body goes out with no
     * content type.
     */
    public static MultipartBody.Part createFilePart(File file) {
        MediaType mediaType;
        String RESOURCE_SET_MIME = "application/zip";
        try {
            mediaType = MediaType.parse(RESOURCE_SET_MIME);
        } catch (IllegalArgumentException unused) {
            mediaType = null;
        }
        RequestBody body = RequestBody.create(file, mediaType);
        String fileName = file.getName();
        String disposition = "file";
        return MultipartBody.Part.createFormData(disposition, fileName, body);
    }

    /**
     * Yields null when the session store has nothing, or when the SelectorFunction mapping gives
     * null, because Optional.map turns a null result into an empty Optional.
     */
    public static String getOptionalValue() {
        return (String) Optional.ofNullable(app.auth.SessionStore.get()).map(new SelectorFunction(18)).orElse(null);
    }

    /**
     * Lists the signed-in account's notes from the server ({"data": {"data": [Note...]}}); the
     * callback gets an empty list when they can't be had.
     */
    public void getAll(ValueCallback callback) {
        // Kind 4 takes the outer envelope's data and kind 5 the page's items, so the observer
        // receives the inner list.
        DatabaseProvider.getInstance().getNotes(getOptionalValue())
                .map(new ServiceDispatcher(4))
                .map(new ServiceDispatcher(5))
                .subscribe(new RecordObserver(this, callback, "getAll", new java.util.ArrayList()));
    }

    public static int validateEmail(String str) {
        int string = TextUtils.isEmpty(str) ? 2131886220 : 0;
        return string != 0 ? string : !str.matches("^[a-zA-Z0-9_+&*-]+(?:\\.[a-zA-Z0-9_+&*-]+)*@(?:[a-zA-Z0-9-]+\\.)+[a-zA-Z]{2,7}$") ? 2131886232 : 0;
    }

    /**
     * Shares the empty-input code with validateEmail; otherwise anything under 6 characters gets a
     * separate code, so "abcde" is rejected and "abcdef" returns 0.
     */
    public static int validatePassword(String str) {
        int string = TextUtils.isEmpty(str) ? 2131886220 : 0;
        if (string != 0) {
            return string;
        }
        return str.length() < 6 ? 2131886240 : 0;
    }

    /**
     * Delivers only for HTTP 200 with a body that is a JsonObject holding "message" or "data";
     * parsing that member into cls and delivering it ends the call. Every other path, including a
     * cast or parse exception, falls through to the error handling below.
     */
    public static void handleResponse(NoteStore noteStore, Response response, Class cls, ValueCallback valueCallback) {
        boolean attached = noteStore.isViewAttached();
        if (attached) {
            int code = response.code();
            Object obj = response.body();
            if (code == 200 && obj != null) {
                com.google.gson.Gson gson = new com.google.gson.Gson();
                try {
                    java.util.Map members = ((com.google.gson.JsonObject) obj).asMap();
                    // The payload sits under "message" or else under "data"
                    String key = members.containsKey("message") ? "message" : members.containsKey("data") ? "data" : null;
                    if (key != null) {
                        Object result = gson.fromJson(((com.google.gson.JsonObject) obj).get(key), cls);
                        if (result != null) {
                            BasePresenter.deliver(valueCallback, result);
                            return;
                        }
                    }
                } catch (Exception unused) {
                }
            }
            // Retrofit gives no error body on a successful reply, so a 200 whose payload couldn't
            // be read ends in onRetry. An error body is read once and is closed in the finally
            // block whether or not it parses.
            ResponseBody errorBody = response.errorBody();
            ErrorInfo error = null;
            if (errorBody != null) {
                try {
                    error = new com.google.gson.Gson().fromJson(errorBody.string(), ErrorInfo.class);
                } catch (Exception unused2) {
                } finally {
                    errorBody.close();
                }
            }
            // A readable ErrorInfo goes to the form as validation feedback; otherwise the view's
            // onRetry is called.
            if (error != null) {
                ((FormView) noteStore.getView()).showValidation(error);
            } else {
                FormView view = (FormView) noteStore.getView();
                new Throwable("Server error");
                view.onRetry();
            }
        }
    }

    /**
     * Returns null for null input. The type names no charset, so it becomes "multipart/form-data;
     * charset=utf-8" and the text is encoded as UTF-8; a type that did name a charset would be
     * kept and used for encoding.
     */
    public static RequestBody createMultipartBody(String str) {
        MediaType fallback = null;
        if (str == null) {
            return null;
        }
        MediaType mediaType;
        String RESOURCE_SET_MIME = "multipart/form-data";
        try {
            mediaType = MediaType.parse(RESOURCE_SET_MIME);
        } catch (IllegalArgumentException unused) {
            mediaType = null;
        }
        Charset charset = StandardCharsets.UTF_8;
        if (mediaType != null) {
            Charset declared;
            try {
                String charsetName = mediaType.parameter("charset");
                if (charsetName != null) {
                    declared = Charset.forName(charsetName);
                } else {
                    declared = null;
                }
            } catch (IllegalArgumentException e) {
                declared = null;
            }
            if (declared == null) {
                // No usable charset on the type: encode as UTF-8 and say so
                String withCharset = mediaType + "; charset=utf-8";
                try {
                    fallback = MediaType.parse(withCharset);
                } catch (IllegalArgumentException e) {
                }
                mediaType = fallback;
            } else {
                charset = declared;
            }
        }
        // The body spans the whole array from offset 0: "héllo" gives 6 bytes because é takes two
        // in UTF-8.
        byte[] bytes = str.getBytes(charset);
        int length = bytes.length;
        long size = bytes.length;
        long offset = 0;
        long count = length;
        byte[] empty = Util.EMPTY_BYTE_ARRAY;
        if ((offset | count) < 0L || offset > size || size - offset < count) {
            throw new ArrayIndexOutOfBoundsException();
        }
        return RequestBody.create(bytes, mediaType, 0, length);
    }
}
