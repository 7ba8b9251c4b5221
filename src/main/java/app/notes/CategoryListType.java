/*
 * Gson type token for List<String>, used by getCategories to parse the stored categories.
 */
package app.notes;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class CategoryListType extends TypeToken<List<String>> {
    public CategoryListType() {
    }
}
