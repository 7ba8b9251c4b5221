/*
 * Describes a note theme that Gson stores under short field names. It holds a background asset
 * path, text, toolbar and card colors, a premium flag, and an optional texture with its own color.
 * One constructor builds a plain-color theme and the other builds a texture theme. Neither
 * constructor sets isPremium to true, and no method here changes a field after construction.
 */
package app.note.model;

import com.google.gson.annotations.SerializedName;
import app.texture.TextureBackground;

import java.io.Serializable;

/**
 * Theme
 */
public final class NoteTheme implements Serializable
{
    @SerializedName("bgPath")
    private String bgPath;
    @SerializedName("tfColor")
    private int textColor;
    @SerializedName("tbColor")
    private int toolbarColor;
    @SerializedName("cfColor")
    private int cardColor;
    @SerializedName("isPremium")
    private boolean isPremium;
    @SerializedName("bgTexture")
    private TextureBackground bgTexture;
    @SerializedName("bgTextureColor")
    private int bgTextureColor;

    /**
     * Builds a plain-color theme; bgTexture stays null and bgTextureColor stays 0.
     */
    public NoteTheme(int textColor, int toolbarColor, String bgPath, int cardColor) {
        this.bgPath = bgPath;
        this.textColor = textColor;
        this.toolbarColor = toolbarColor;
        this.cardColor = cardColor;
        this.isPremium = false;
    }

    /**
     * Builds a texture theme; the text and card colors get the same fixed value, and toolbarColor
     * is 0.
     */
    public NoteTheme(String bgPath, TextureBackground bgTexture, int color) {
        this.bgPath = bgPath;
        this.bgTexture = bgTexture;
        this.bgTextureColor = color;
        this.textColor = -13682095;
        this.toolbarColor = 0;
        this.cardColor = -13682095;
        this.isPremium = false;
    }

    /**
     * Uses the same asset prefix as backgrounds. A null bgPath yields a URL ending in "null".
     */
    public String getBgAssetUrl() {
        return "file:///android_asset/" + this.bgPath;
    }

    public TextureBackground getBgTexture() {
        return this.bgTexture;
    }

    public int getBgTextureColor() {
        return this.bgTextureColor;
    }

    public int getCardColor() {
        return this.cardColor;
    }

    public int getToolbarColor() {
        return this.toolbarColor;
    }

    public int getTextColor() {
        return this.textColor;
    }

    public boolean isPremium() {
        return this.isPremium;
    }

    @Override
    public String toString() {
        return "NoteTheme{" +
                "bgName='" + this.bgPath + '\'' +
                ", ttTxtColor='" + this.textColor + '\'' +
                ", ttColor='" + this.toolbarColor + '\'' +
                ", ctTxtColor='" + this.cardColor + '\'' +
                ", isPremium=" + this.isPremium +
                '}';
    }
}
