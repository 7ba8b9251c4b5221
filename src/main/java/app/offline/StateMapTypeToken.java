/*
 * Gson type token for HashMap<String, String>, used when restoring metadata from JSON.
 */
package app.offline;

import java.util.HashMap;

import com.google.gson.reflect.TypeToken;

class StateMapTypeToken extends TypeToken<HashMap<String, String>> {
    public StateMapTypeToken() {}
}
