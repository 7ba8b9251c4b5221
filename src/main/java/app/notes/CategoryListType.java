package app.notes;

import B5.a_2;

import java.util.List;

/**
 * Type token for reading the stored category list as List<String>.
 */
class CategoryListType extends a_2<List<String>> {
    public CategoryListType() {
    }
}
