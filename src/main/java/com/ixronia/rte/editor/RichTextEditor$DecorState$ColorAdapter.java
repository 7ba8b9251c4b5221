/*
 * Converts colours between the CSS-style strings the editor page reports and Android ARGB
 * integers, as a Gson adapter on DecorState's colour fields. Reading accepts rgba(...), rgb(...),
 * three-digit #rgb shorthand and whatever Color.parseColor understands, falling back to black.
 * Writing always emits #aarrggbb.
 */
package com.ixronia.rte.editor;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import android.graphics.Color;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonToken;

import java.io.IOException;

public class RichTextEditor$DecorState$ColorAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader in) throws IOException {
        Integer color;
        // A JSON null gives a null Integer, so the field stays unset instead of becoming black.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            color = null;
        } else {
            String raw = in.nextString();
            // Black is the result for any string that none of the forms below can turn into a
            // colour.
            color = Color.BLACK;
            if (raw != null) {
                // rgba(r, g, b, a) with a from 0 to 1: for "rgba(255, 0, 0, 0.5)" the alpha is
                // (int)(0.5 * 255) = 127. Number-parse exceptions in these parts pass to the
                // caller.
                if (raw.startsWith("rgba")) {
                    raw = raw.replace("rgba(", "").replace(")", "");
                    String[] parts = raw.split(",");
                    if (parts.length == 4) {
                        int r = Integer.parseInt(parts[0].trim());
                        int g = Integer.parseInt(parts[1].trim());
                        int b = Integer.parseInt(parts[2].trim());
                        float a = Float.parseFloat(parts[3].trim());
                        color = Color.argb((int) (a * 255), r, g, b);
                        return color;
                    }
                }
                // If an rgba string did not have four parts, raw has already lost its "rgba("
                // prefix, so this branch is skipped and the text goes on to parseColor.
                if (raw.startsWith("rgb")) {
                    raw = raw.replace("rgb(", "").replace(")", "");
                    String[] parts = raw.split(",");
                    if (parts.length == 3) {
                        int r = Integer.parseInt(parts[0].trim());
                        int g = Integer.parseInt(parts[1].trim());
                        int b = Integer.parseInt(parts[2].trim());
                        color = Color.rgb(r, g, b);
                        return color;
                    }
                }
                // Three-digit shorthand is widened by doubling each digit, so "#f80" becomes
                // "#ff8800", because parseColor takes only the six- and eight-digit forms and
                // colour names.
                if (raw.length() == 4 && raw.startsWith("#")) {
                    StringBuilder builder = new StringBuilder();
                    builder.append("#");
                    for (int i = 1; i < raw.length(); i++) {
                        builder.append(raw.charAt(i));
                        builder.append(raw.charAt(i));
                    }
                    raw = builder.toString();
                }
                // Any failure of parseColor, including an unknown name, yields black.
                try {
                    color = Color.parseColor(raw);
                } catch (Throwable ex) {
                    color = Color.BLACK;
                }
            }
        }
        return color;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        Integer color = (Integer) value;
        if (color == null) out.nullValue();
        else {
            int v = color;
            // Zero (fully transparent) is written as "#01ffffff" rather than "#00000000".
            if (v == 0) v = 0x01FFFFFF;
            // Lowercase #aarrggbb: opaque red 0xFFFF0000 becomes "#ffff0000", which parseColor
            // reads back as the same value.
            out.value(String.format("#%02x%02x%02x%02x", Color.alpha(v), Color.red(v), Color.green(v), Color.blue(v)));
        }
    }
}
