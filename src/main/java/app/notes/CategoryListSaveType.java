package app.notes;

import B5.a_2;

import java.util.List;

/**
 * Type token used when reloading the category list before appending.
 */
class CategoryListSaveType extends a_2<List<String>> {
    public CategoryListSaveType() {
    }
}
