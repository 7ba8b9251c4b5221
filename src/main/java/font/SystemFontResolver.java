/*
 * Builds a map of font names to font entries, choosing the source by the mode fixed at
 * construction. Mode 0 goes through each system font directory that exists and hands a fixed table
 * of family names and file names, with the shared result map, to FontResolverConsumer. Every other
 * mode recursively scans the app's assets for .ttf files. For each one that Typeface can load, it
 * stores a FontResource under the file's base name.
 */
package font;

import app.editor.bindings.FontResolverConsumer;

import handlers.MultiHandler;

import font.FontResource;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

public final class SystemFontResolver implements FontResolver {

  /**
   * Searched in this order by mode 0; a directory that does not exist is skipped.
   */
  public static final String[] systemFontDirs = {
    "/system/fonts",
    "/system/font",
    "/data/fonts"
  };

  public final int mode;

  public SystemFontResolver(int mode) {
    this.mode = mode;
  }

  // Walks the asset tree (at most 8 levels deep) and registers each .ttf file under its base name.
  public static void scanAssets(Context context, HashMap map, String str, int depth) {

    // Recursion stops once 8 levels below the starting path have been reached, whatever is listed
    // there.
    if (depth >= 8) {
      return;
    }

    try {
      String[] children = context.getAssets().list(str);

      // A non-empty listing means a directory and is recursed into; an empty one, which is what a
      // file gives, falls through to the .ttf check.
      if (children != null && children.length > 0) {
        for (String child : children) {
          // The root is the empty string, so its children get no leading separator: "" leads to
          // "fonts", then to "fonts/A.ttf".
          String childPath = (str.isEmpty() ? "" : str + File.separator) + child;
          scanAssets(context, map, childPath, depth + 1);
        }
        return;
      }

      if (!str.endsWith(".ttf")) {
        return;
      }

      File file = new File(str);

      String name = file.getName();

      int dot = name.lastIndexOf('.');

      // For "fonts/A.ttf" the name is "A.ttf" and fontName is "A"; the .ttf check above guarantees
      // a dot exists.
      String fontName = name.substring(0, dot);

      // The first file found for a base name wins; later duplicates are skipped before any
      // loading.
      if (map.containsKey(fontName)) {
        return;
      }

      FontResource entry;

      try {
        String path = "file:///android_asset/" + str;

        Typeface typeface =
            Typeface.createFromAsset(
                context.getAssets(),
                str
            );

        // A null or default typeface counts as a failed load and goes to the catch, so nothing is
        // stored for that name.
        if (typeface == null || typeface == Typeface.DEFAULT) {
          throw new FileNotFoundException();
        }

        MultiHandler descriptor = new MultiHandler(
            fontName,
            typeface,
            5,
            false
        );

        Log.d(
            "FontResolvers",
            "Resolve font from assets    -> name: '"
                + fontName
                + "' path: "
                + str
        );

        entry = new FontResource(path, descriptor);

      } catch (Exception e) {
        Log.e("FontResolvers", "False to resolve font from assets: ", e);
        entry = null;
      }

      if (entry != null) {
        map.put(fontName, entry);
      }

    } catch (IOException ignored) {}
  }

  @Override
  public final Map resolve(Context context) {

    switch (mode) {

      default:
      {
        HashMap result = new HashMap();

        scanAssets(context, result, "", 0);

        return result;
      }

      case 0: {
        HashMap fonts = new HashMap();

        fonts.put("Casual", "ComingSoon.ttf");
        fonts.put("DancingScript", "DancingScript-Regular.ttf");
        fonts.put("Monospace", "DroidSansMono.ttf");
        fonts.put("SansSerif", "Roboto-Regular.ttf");
        fonts.put("Serif", "NotoSerif-Regular.ttf");
        fonts.put("SerifMonospace", "CutiveMono.ttf");
        fonts.put("SourceSansPro", "SourceSansPro-Regular.ttf");

        HashMap result = new HashMap();

        // Each existing directory gets its own consumer but shares the same result map and fonts
        // table, so entries added for an earlier directory stay in result.
        for (String dir : systemFontDirs) {

          if (!new File(dir).exists()) {
            continue;
          }

          if (!fonts.isEmpty()) {
            ArrayList list = new ArrayList(fonts.entrySet());
            Consumer consumer = new FontResolverConsumer(dir, result, fonts, 5);
            list.forEach(consumer);
          }
        }

        return result;
      }
    }
  }
}
