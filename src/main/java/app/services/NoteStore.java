package app.services;

import android.text.TextUtils;

import api.CallResult;
import api.FileBody;

import app.editor.bindings.SelectorFunction;

import bytes.ByteArrays;

import callbacks.ValueCallback;

import com.google.gson.internal.k_2;

import http.ByteBody;
import http.ContentType;
import http.FormBody;
import http.FormPart;
import http.HeaderSet;
import http.ResponseContent;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Optional;

import models.ErrorInfo;

import mvp.BasePresenter;

import views.FormView;

public final class NoteStore extends BasePresenter {
    /**
     * Builds a part named "file" typed application/zip. The header reads form-data; name="file";
     * filename="<name>" with both names quoted.
     */
    public static FormPart createFilePart(File file) {
        ContentType mediaType;
        String RESOURCE_SET_MIME = "application/zip";
        try {
            mediaType = ContentType.parse(RESOURCE_SET_MIME);
        } catch (IllegalArgumentException unused) {
            // If the type cannot be parsed, the body has no type.
            mediaType = null;
        }
        FileBody body = new FileBody(mediaType, file, 2);
        String fileName = file.getName();
        String disposition = "file";
        StringBuilder sb = new StringBuilder("form-data; name=");
        FormBody.appendQuoted(disposition, sb);
        if (fileName != null) {
            sb.append("; filename=");
            FormBody.appendQuoted(fileName, sb);
        }
        com.google.gson.internal.e_2 headers = new com.google.gson.internal.e_2();
        String headerValue = sb.toString();
        HeaderSet.checkName("Content-Disposition");
        headers.k("Content-Disposition", headerValue);
        return FormPart.create(new HeaderSet(headers), body);
    }

    public static String getOptionalValue() {
        // Returns null when the source value is null or the mapping yields null, because
        // Optional.map treats a null result as empty.
        return (String) Optional.ofNullable(com.bumptech.glide.c_2.b()).map(new SelectorFunction(18)).orElse(null);
    }

    public static int validateEmail(String str) {
        // Returns 0 when valid, otherwise a nonzero code. Null or empty input is checked first and
        // gets the same code as in validatePassword.
        int string = TextUtils.isEmpty(str) ? 2131886220 : 0;
        return string != 0 ? string : !str.matches("^[a-zA-Z0-9_+&*-]+(?:\\.[a-zA-Z0-9_+&*-]+)*@(?:[a-zA-Z0-9-]+\\.)+[a-zA-Z]{2,7}$") ? 2131886232 : 0;
    }

    public static int validatePassword(String str) {
        int string = TextUtils.isEmpty(str) ? 2131886220 : 0;
        if (string != 0) {
            return string;
        }
        // Length counts chars: 5 fails and 6 passes.
        return str.length() < 6 ? 2131886240 : 0;
    }

    /**
     * Does nothing while the view is detached. Success needs a 200 with a body whose member
     * deserializes to non-null. Every other path shows an error.
     */
    public static void handleResponse(NoteStore noteStore, CallResult response, Class cls, ValueCallback valueCallback) {
        boolean attached = noteStore.isViewAttached();
        if (attached) {
            int code = response.raw.code;
            Object obj = response.body;
            if (code == 200 && obj != null) {
                com.google.gson.i_2 gson = new com.google.gson.i_2();
                try {
                    k_2 members = ((com.google.gson.n_2) obj).a;
                    // The payload sits under "message" or else under "data"
                    String key = members.containsKey("message") ? "message" : members.containsKey("data") ? "data" : null;
                    if (key != null) {
                        Object result = gson.c((com.google.gson.k_2) ((com.google.gson.n_2) obj).a.get(key), cls);
                        if (result != null) {
                            BasePresenter.deliver(valueCallback, result);
                            return;
                        }
                    }
                } catch (Exception unused) {
                }
            }
            ResponseContent errorBody = response.errorBody;
            ErrorInfo error = null;
            if (errorBody != null) {
                try {
                    error = (ErrorInfo) new com.google.gson.i_2().d(ErrorInfo.class, errorBody.text());
                } catch (Exception unused2) {
                } finally {
                    // The error body is closed whether or not parsing worked.
                    errorBody.close();
                }
            }
            if (error != null) {
                ((FormView) noteStore.getView()).showError(error);
            } else {
                FormView view = (FormView) noteStore.getView();
                new Throwable("Server error");
                view.showGenericError();
            }
        }
    }

    /**
     * Null input gives null, not an empty body.
     */
    public static ByteBody createMultipartBody(String str) {
        ContentType fallback = null;
        if (str == null) {
            return null;
        }
        ContentType mediaType;
        String RESOURCE_SET_MIME = "multipart/form-data";
        try {
            mediaType = ContentType.parse(RESOURCE_SET_MIME);
        } catch (IllegalArgumentException unused) {
            mediaType = null;
        }
        Charset charset = StandardCharsets.UTF_8;
        if (mediaType != null) {
            Charset declared;
            try {
                String charsetName = mediaType.charset;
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
                    fallback = ContentType.parse(withCharset);
                } catch (IllegalArgumentException e) {
                }
                // If that parse also fails, the body has no type.
                mediaType = fallback;
            } else {
                charset = declared;
            }
        }
        // Uses the declared charset when valid, otherwise UTF-8.
        byte[] bytes = str.getBytes(charset);
        int length = bytes.length;
        long size = bytes.length;
        long offset = 0;
        long count = length;
        byte[] empty = ByteArrays.EMPTY;
        if ((offset | count) < 0L || offset > size || size - offset < count) {
            throw new ArrayIndexOutOfBoundsException();
        }
        return new ByteBody(mediaType, length, bytes);
    }
}
