// Stand-in for a remote-config library's model that converts to its plain form, under the name the tree uses.
package app.feelnote;

public final class FeelNoteConfigModel {
    public final Object model;

    public FeelNoteConfigModel(Object model) {
        this.model = model;
    }

    public Object toModel() {
        return model;
    }
}
