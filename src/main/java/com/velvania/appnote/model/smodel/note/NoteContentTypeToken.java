/*
 * Captures the HashMap<String, String> type so Gson can deserialize content maps.
 */
package com.velvania.appnote.model.smodel.note;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class NoteContentTypeToken extends TypeToken<HashMap<String, String>> {
    public NoteContentTypeToken() {}
}
