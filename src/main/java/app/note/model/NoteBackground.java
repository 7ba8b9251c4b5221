/*
 * Describes a note background that Gson can read and write, pairing an asset path and a display
 * name with a flag that picks the text color.
 */
package app.note.model;

import android.graphics.Color;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class NoteBackground implements Serializable
{
    @SerializedName("backgroundName")
    private String backgroundName;

    @SerializedName("backgroundPath")
    private String backgroundPath;

    @SerializedName("foregroundLight")
    private boolean foregroundLight;

    /**
     * The arguments come path first, then name, which is the reverse of the field order above.
     */
    public NoteBackground(String backgroundPath, String backgroundName, boolean foregroundLight) {
        this.backgroundPath = backgroundPath;
        this.backgroundName = backgroundName;
        this.foregroundLight = foregroundLight;
    }

    public String getBackgroundName() {
        return backgroundName;
    }

    public String getBackgroundPath() {
        return backgroundPath;
    }

    public String getBackgroundAssetUrl() {
        return "file:///android_asset/" + this.backgroundPath;
    }

    /**
     * Returns white when the foreground is light, and otherwise the fixed value shown.
     */
    public int getTextColor() {
        return this.foregroundLight ? Color.WHITE : -13682095;
    }

    public boolean isForegroundLight() {
        return this.foregroundLight;
    }
}
