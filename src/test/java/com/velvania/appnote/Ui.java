package com.velvania.appnote;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

/** Finding and clicking what a screen or a popup sheet shows. */
public final class Ui {
    private Ui() {}

    /** Clicks the view that shows this text (or its nearest ancestor that listens to clicks). */
    public static void clickText(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError(text + " not in " + AppStart.texts(root));
        }
        // Climbs until it reaches a view with a click listener or a CompoundButton, which toggles
        // on performClick. Nothing stops the climb at the root.
        while (!view.hasOnClickListeners() && !(view instanceof CompoundButton)) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    public static View find(View view, String text) {
        // Matches the whole text exactly. Hidden views are searched too.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        // Depth first, in child order: the first match wins.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * The root itself counts when it is of the type.
     */
    public static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The first view of the class under root (depth first) that shows, with the given text if one is given. */
    public static <T extends View> T findShown(View root, Class<T> type, String text) {
        // A view that is INVISIBLE or GONE ends the search of its whole subtree, since none of it
        // shows.
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        // When a text is given, the type must be a TextView or a subclass, or the cast fails.
        if (type.isInstance(root) && (text == null || text.equals(((TextView) root).getText().toString()))) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = findShown(((ViewGroup) root).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Lays a list out on a 1080 px wide screen, so that it makes its item views. */
    public static <T extends View> T measured(T view) {
        // The width is exactly 1080 px and the height is at most 1920 px. Rows that do not fit get
        // no view and are left out of firstTexts.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        return view;
    }

    /** The first text of each item view of the list (a card's title). */
    public static java.util.List<String> firstTexts(androidx.recyclerview.widget.RecyclerView list) {
        measured(list);
        java.util.List<String> out = new java.util.ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // get(0) fails on an item view that shows no text.
            out.add(AppStart.texts(list.getChildAt(i)).get(0));
        }
        return out;
    }
}
