/*
 * Captures HashMap<String, String> at runtime so Gson can deserialize metadata JSON into it.
 */
package app.offline;

import java.util.HashMap;

import com.google.gson.reflect.TypeToken;

class ExtraMapTypeToken extends TypeToken<HashMap<String, String>> {
    public ExtraMapTypeToken() {}
}
