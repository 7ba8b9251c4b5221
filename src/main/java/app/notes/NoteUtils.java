/*
 * Static helpers for three jobs: keeping the user's note categories, building note theme lists,
 * and hiding the soft keyboard. Categories live as one JSON string array in the "SP_SETTING"
 * preferences under "LIST_CATEGORY". addCategory and getCategories both read that entry and fall
 * back to the same five built-in names when it is absent. Only addCategory ever writes the entry,
 * so getCategories needs no earlier call. getThemeBackgrounds maps one of five fixed resource ids
 * to a freshly built list of NoteTheme objects. hideKeyboard closes the input method for whatever
 * window the given Activity shows.
 */
package app.notes;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.texture.TextureBackground;
import app.note.model.NoteTheme;

import com.google.gson.reflect.TypeToken;

import com.google.gson.Gson;
import com.velvania.appnote.App;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Every member is static, and the class keeps no fields. The only state shared between calls is
 * the preferences entry, which is reached through App.instance, so App must be set up before any
 * category call.
 */
public abstract class NoteUtils {

    /**
     * Works as read, append, write back. For example, with nothing stored, adding "Travel" saves
     * the five defaults followed by "Travel", six entries in all.
     */
    public static void addCategory(String category) {
        // The event is logged before anything is read, so it is recorded even if parsing later
        // throws.
        App.logEvent("add_category");
        Gson gson = new Gson();
        TypeToken<List<String>> listType = new CategoryListSaveType();
        // Same file name and key as getCategories. Both must stay in step or one will not see the
        // other's writes.
        SharedPreferences preferences = App.instance.getSharedPreferences("SP_SETTING", Context.MODE_PRIVATE);
        // When the key is absent, the five defaults are serialized here only to be parsed again
        // below. This gives both paths the same code.
        String json = preferences.getString("LIST_CATEGORY", gson.toJson(new ArrayList<String>(
                Arrays.asList("All notes", "Home", "Work", "Shopping", "Diary")
        )));
        // For a List target, Gson builds an ArrayList, which is why the add below can modify the
        // result.
        List<String> categories = (List<String>) gson.fromJson(json, listType.getType());
        // There is no duplicate check: adding a name already present stores it a second time, at
        // the end of the list.
        categories.add(category);
        json = gson.toJson(categories);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a getCategories call right after already sees the new entry.
        preferences.edit().putString("LIST_CATEGORY", json).apply();
    }

    /**
     * Returns a new list parsed on each call, so changing it does not touch what is saved. Until
     * addCategory first stores the list, this yields the five defaults, which are never written
     * from here.
     */
    public static List<String> getCategories() {
        Gson gson = new Gson();
        TypeToken<List<String>> listType = new CategoryListType();
        SharedPreferences preferences = App.instance.getSharedPreferences("SP_SETTING", Context.MODE_PRIVATE);
        String json = preferences.getString("LIST_CATEGORY", gson.toJson(new ArrayList<String>(
                Arrays.asList("All notes", "Home", "Work", "Shopping", "Diary")
        )));
        return (List<String>) gson.fromJson(json, listType.getType());
    }

    /**
     * Returns a new list of new NoteTheme objects on each call. An id that matches none of the
     * five branches gives an empty list, not null.
     */
    public static ArrayList<NoteTheme> getThemeBackgrounds(int resourceId) {
        ArrayList<NoteTheme> textures = new ArrayList<>();
        // The ids are compared as plain ints, so callers must pass exactly one of these five
        // values to get a non-empty result.
        if (resourceId == 2131886153) {
            // paper themes with line and grid patterns
            TextureBackground textureBackground = new TextureBackground("line", -2365456, Color.TRANSPARENT);
            // Only this group uses the NoteTheme form that takes an asset path, a
            // TextureBackground and an int. Reassigning the variable to a new TextureBackground
            // each time gives every theme its own instance.
            textures.add(new NoteTheme("bg_note/theme_texture_01.webp", textureBackground, -1));
            textureBackground = new TextureBackground("line_dash", -1190713, Color.TRANSPARENT);
            textures.add(new NoteTheme("bg_note/theme_texture_02.webp", textureBackground, -1288));
            textureBackground = new TextureBackground("line_dot", -2302247, Color.TRANSPARENT);
            textures.add(new NoteTheme("bg_note/theme_texture_03.webp", textureBackground, -196871));
            textureBackground = new TextureBackground("square", -1577486, Color.TRANSPARENT);
            textures.add(new NoteTheme("bg_note/theme_texture_04.webp", textureBackground, -131587));
            // The last two textures pass a second color as the third argument, where the first
            // four pass Color.TRANSPARENT.
            textureBackground = new TextureBackground("square_grid_line", -7618071, -1577486);
            textures.add(new NoteTheme("bg_note/theme_texture_05.webp", textureBackground, -784));
            textureBackground = new TextureBackground("square_grid_dash", -14078670, -6249560);
            textures.add(new NoteTheme("bg_note/theme_texture_06.webp", textureBackground, -131587));
        } else if (resourceId == 2131886151) {
            // plain color themes
            textures.add(new NoteTheme(Color.WHITE, -22999, "bg_note/bg_note_orange.webp", -13682095));
            // All seven entries in this group share Color.WHITE as the first argument and the same
            // last int. Only the second int and the asset differ between them.
            textures.add(new NoteTheme(Color.WHITE, -13015, "bg_note/bg_note_yellow.webp", -13682095));
            textures.add(new NoteTheme(Color.WHITE, -15421860, "bg_note/bg_note_green.webp", -13682095));
            textures.add(new NoteTheme(Color.WHITE, -15885825, "bg_note/bg_note_blue.webp", -13682095));
            textures.add(new NoteTheme(Color.WHITE, -6862849, "bg_note/bg_note_purple.webp", -13682095));
            textures.add(new NoteTheme(Color.WHITE, -15726022, "bg_note/bg_note_deep_purple.webp", -13682095));
            textures.add(new NoteTheme(Color.WHITE, -899038, "bg_note/bg_note_red.webp", -13682095));
        } else if (resourceId == 2131886150) {
            // art themes
            textures.add(new NoteTheme(Color.WHITE, 0, "bg_note/themes_art_01.webp", Color.WHITE));
            // Art entries pass 0 as the second int. The first and last arguments switch between
            // Color.WHITE and -13682095 from image to image.
            textures.add(new NoteTheme(-13682095, 0, "bg_note/themes_art_02.webp", -13682095));
            textures.add(new NoteTheme(Color.WHITE, 0, "bg_note/themes_art_03.webp", -13682095));
            textures.add(new NoteTheme(-13682095, 0, "bg_note/themes_art_04.webp", -13682095));
            textures.add(new NoteTheme(-13682095, 0, "bg_note/themes_art_05.webp", -13682095));
            textures.add(new NoteTheme(-13682095, 0, "bg_note/themes_art_06.webp", -13682095));
            textures.add(new NoteTheme(-13682095, 0, "bg_note/themes_art_09.webp", -13682095));
            textures.add(new NoteTheme(-13682095, 0, "bg_note/themes_art_10.webp", -13682095));
            textures.add(new NoteTheme(-13682095, 0, "bg_note/themes_art_16.webp", -13682095));
            textures.add(new NoteTheme(-13682095, 0, "bg_note/themes_art_17.webp", -13682095));
            // List order is the order of the add calls, so art 07 and 08 come after 16 and 17.
            textures.add(new NoteTheme(-13682095, 0, "bg_note/themes_art_07.webp", -13682095));
            textures.add(new NoteTheme(-13682095, 0, "bg_note/themes_art_08.webp", -13682095));
            textures.add(new NoteTheme(Color.WHITE, 0, "bg_note/themes_art_11.webp", Color.WHITE));
            textures.add(new NoteTheme(Color.WHITE, 0, "bg_note/themes_art_12.webp", Color.WHITE));
            textures.add(new NoteTheme(-13682095, 0, "bg_note/themes_art_13.webp", -13682095));
            textures.add(new NoteTheme(Color.WHITE, 0, "bg_note/themes_art_14.webp", Color.WHITE));
            textures.add(new NoteTheme(Color.WHITE, 0, "bg_note/themes_art_15.webp", -13682095));
        } else if (resourceId == 2131886152) {
            // cute themes
            textures.add(new NoteTheme(-13682095, 0, "bg_note/theme_cute_01.webp", -13682095));
            // This group holds twelve entries, theme_cute_01 to theme_cute_12, in number order.
            textures.add(new NoteTheme(-13682095, 0, "bg_note/theme_cute_02.webp", -13682095));
            textures.add(new NoteTheme(Color.WHITE, 0, "bg_note/theme_cute_03.webp", Color.WHITE));
            textures.add(new NoteTheme(Color.WHITE, 0, "bg_note/theme_cute_04.webp", Color.WHITE));
            textures.add(new NoteTheme(Color.WHITE, 0, "bg_note/theme_cute_05.webp", Color.WHITE));
            textures.add(new NoteTheme(-13682095, 0, "bg_note/theme_cute_06.webp", -13682095));
            textures.add(new NoteTheme(-13682095, 0, "bg_note/theme_cute_07.webp", -13682095));
            textures.add(new NoteTheme(-13682095, 0, "bg_note/theme_cute_08.webp", -13682095));
            textures.add(new NoteTheme(-13682095, 0, "bg_note/theme_cute_09.webp", -13682095));
            textures.add(new NoteTheme(-13682095, 0, "bg_note/theme_cute_10.webp", -13682095));
            textures.add(new NoteTheme(-13682095, 0, "bg_note/theme_cute_11.webp", -13682095));
            textures.add(new NoteTheme(Color.WHITE, 0, "bg_note/theme_cute_12.webp", Color.WHITE));
        } else if (resourceId == 2131886154) {
            // dark theme
            textures.add(new NoteTheme(Color.WHITE, 0, "bg_note/theme_texture_black_01.webp", Color.WHITE));
            // This branch alone fills three groups of fourteen, giving 42 entries: dark first,
            // then white, then brown.
            textures.add(new NoteTheme(Color.WHITE, 0, "bg_note/theme_texture_black_02.webp", Color.WHITE));
            textures.add(new NoteTheme(Color.WHITE, 0, "bg_note/theme_texture_black_03.webp", Color.WHITE));
            textures.add(new NoteTheme(Color.WHITE, 0, "bg_note/theme_texture_black_04.webp", Color.WHITE));
            textures.add(new NoteTheme(Color.WHITE, 0, "bg_note/theme_texture_black_05.webp", Color.WHITE));
            textures.add(new NoteTheme(Color.WHITE, 0, "bg_note/theme_texture_black_06.webp", Color.WHITE));
            textures.add(new NoteTheme(Color.WHITE, 0, "bg_note/theme_texture_black_07.webp", Color.WHITE));
            textures.add(new NoteTheme(Color.WHITE, 0, "bg_note/theme_texture_black_08.webp", Color.WHITE));
            textures.add(new NoteTheme(Color.WHITE, 0, "bg_note/theme_texture_black_09.webp", Color.WHITE));
            textures.add(new NoteTheme(Color.WHITE, 0, "bg_note/theme_texture_black_10.webp", Color.WHITE));
            textures.add(new NoteTheme(Color.WHITE, 0, "bg_note/theme_texture_black_11.webp", Color.WHITE));
            textures.add(new NoteTheme(Color.WHITE, 0, "bg_note/theme_texture_black_12.webp", Color.WHITE));
            textures.add(new NoteTheme(Color.WHITE, 0, "bg_note/theme_texture_black_13.webp", Color.WHITE));
            textures.add(new NoteTheme(Color.WHITE, 0, "bg_note/theme_texture_black_14.webp", Color.WHITE));

            // white theme
            textures.add(new NoteTheme(-13682095, 0, "bg_note/theme_texture_white_01.webp", -13682095));
            // The white and brown groups use -13682095 for both color arguments, where the dark
            // group uses Color.WHITE.
            textures.add(new NoteTheme(-13682095, 0, "bg_note/theme_texture_white_02.webp", -13682095));
            textures.add(new NoteTheme(-13682095, 0, "bg_note/theme_texture_white_03.webp", -13682095));
            textures.add(new NoteTheme(-13682095, 0, "bg_note/theme_texture_white_04.webp", -13682095));
            textures.add(new NoteTheme(-13682095, 0, "bg_note/theme_texture_white_05.webp", -13682095));
            textures.add(new NoteTheme(-13682095, 0, "bg_note/theme_texture_white_06.webp", -13682095));
            textures.add(new NoteTheme(-13682095, 0, "bg_note/theme_texture_white_07.webp", -13682095));
            textures.add(new NoteTheme(-13682095, 0, "bg_note/theme_texture_white_08.webp", -13682095));
            textures.add(new NoteTheme(-13682095, 0, "bg_note/theme_texture_white_09.webp", -13682095));
            textures.add(new NoteTheme(-13682095, 0, "bg_note/theme_texture_white_10.webp", -13682095));
            textures.add(new NoteTheme(-13682095, 0, "bg_note/theme_texture_white_11.webp", -13682095));
            textures.add(new NoteTheme(-13682095, 0, "bg_note/theme_texture_white_12.webp", -13682095));
            textures.add(new NoteTheme(-13682095, 0, "bg_note/theme_texture_white_13.webp", -13682095));
            textures.add(new NoteTheme(-13682095, 0, "bg_note/theme_texture_white_14.webp", -13682095));

            // brown theme
            textures.add(new NoteTheme(-13682095, 0, "bg_note/theme_texture_brown_01.webp", -13682095));
            textures.add(new NoteTheme(-13682095, 0, "bg_note/theme_texture_brown_02.webp", -13682095));
            textures.add(new NoteTheme(-13682095, 0, "bg_note/theme_texture_brown_03.webp", -13682095));
            textures.add(new NoteTheme(-13682095, 0, "bg_note/theme_texture_brown_04.webp", -13682095));
            textures.add(new NoteTheme(-13682095, 0, "bg_note/theme_texture_brown_05.webp", -13682095));
            textures.add(new NoteTheme(-13682095, 0, "bg_note/theme_texture_brown_06.webp", -13682095));
            textures.add(new NoteTheme(-13682095, 0, "bg_note/theme_texture_brown_07.webp", -13682095));
            textures.add(new NoteTheme(-13682095, 0, "bg_note/theme_texture_brown_08.webp", -13682095));
            textures.add(new NoteTheme(-13682095, 0, "bg_note/theme_texture_brown_09.webp", -13682095));
            textures.add(new NoteTheme(-13682095, 0, "bg_note/theme_texture_brown_10.webp", -13682095));
            textures.add(new NoteTheme(-13682095, 0, "bg_note/theme_texture_brown_11.webp", -13682095));
            textures.add(new NoteTheme(-13682095, 0, "bg_note/theme_texture_brown_12.webp", -13682095));
            textures.add(new NoteTheme(-13682095, 0, "bg_note/theme_texture_brown_13.webp", -13682095));
            textures.add(new NoteTheme(-13682095, 0, "bg_note/theme_texture_brown_14.webp", -13682095));
        }

        // Reached by every branch, including the no-match case that leaves the list empty.
        return textures;
    }

    /**
     * Precondition: context must be an Activity, because it is cast to one below. Any other
     * Context throws ClassCastException.
     */
    public static void hideKeyboard(Context context) {
        // The manager is only used for the final hide call.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = ((Activity) context).getCurrentFocus();
        //If no view currently has focus, fall back to the window's decor view for the token

        if (view == null) {
            // The decor view always belongs to the window, so a token is still found when nothing
            // has focus. This keeps getWindowToken from being called on null.
            view = ((Activity) context).getWindow().getDecorView();
        }

        // Flags of 0 ask for the keyboard to be hidden without extra conditions.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
