package app.note.model;

/**
 * One page of the premium screen's feature pager: an image, a title and a description.
 */
public final class FeatureItem {
    public final int icon;
    public final String title;
    public final String description;

    /**
     * Immutable value; all three fields are set once here and never change.
     */
    public FeatureItem(int icon, String title, String description) {
        this.icon = icon;
        this.title = title;
        this.description = description;
    }
}
