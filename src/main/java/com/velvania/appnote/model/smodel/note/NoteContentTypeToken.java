package com.velvania.appnote.model.smodel.note;

import B5.TypeToken;

import java.util.HashMap;

/**
 * Captures the generic type HashMap<String, String> for Gson deserialisation of note content.
 */
class NoteContentTypeToken extends TypeToken<HashMap<String, String>> {
    public NoteContentTypeToken() {}
}
