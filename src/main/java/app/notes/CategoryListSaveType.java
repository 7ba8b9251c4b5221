/*
 * Gson type token for List<String>, used when addCategory reads the saved categories.
 */
package app.notes;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class CategoryListSaveType extends TypeToken<List<String>> {
    public CategoryListSaveType() {
    }
}
