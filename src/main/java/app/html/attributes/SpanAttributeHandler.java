/*
 * Handles one HTML attribute per instance, chosen by mode, and then passes the tag on to the next
 * handler in a chain. Mode 0 turns an align attribute into a TextStyle alignment, mode 1 records a
 * BorderSpan over the tag's range, and any other mode parses an inline style list into TextStyle
 * changes. setSpanner and beforeChildren are passed down to next, and getStyle is answered by next
 * when there is one.
 */
package app.html.attributes;

import android.text.SpannableStringBuilder;
import android.util.Log;

import css.StyleAction;

import handlers.StyledHandler;

import markup.TagNode;

import recording.RecordObserver;

import spanner.Spanner;

import spans.BorderSpan;

import style.TextStyle;

/**
 * A custom attribute handler to deal with the attributes that we can map directly to spans. if an
 * attribute is not supported it will be forwarded to the next.
 */
public final class SpanAttributeHandler extends StyledHandler {

  public final int mode;
  public final StyledHandler next;

  public SpanAttributeHandler(final StyledHandler next, final int mode) {
    super(new TextStyle());
    this.mode = mode;

    this.next = next;
  }

  @Override
  public void handleTagNode(final TagNode opening, final SpannableStringBuilder out, final int start,
                final int end, TextStyle extraStyle,
                final RecordObserver tree) {

    switch (mode) {
      case 0 -> { // "alignment"

        final String par = "align";
        final String alignValue = opening.getAttribute(par);

        // Matching ignores case, and any other or missing value keeps extraStyle as given. For
        // example, align="CENTER" sets alignment 2 on a new TextStyle built from extraStyle, not
        // on the object passed in.
        if ("right".equalsIgnoreCase(alignValue)) {
          extraStyle = new TextStyle(extraStyle);
          extraStyle.alignment = 3;
        } else if ("center".equalsIgnoreCase(alignValue)) {
          extraStyle = new TextStyle(extraStyle);
          extraStyle.alignment = 2;
        } else if ("left".equalsIgnoreCase(alignValue)) {
          extraStyle = new TextStyle(extraStyle);
          extraStyle.alignment = 1;
        }
        forwardToNext(opening, out, start, end, extraStyle, tree);
      }
      case 1 -> { // "border"
        final String borderValue = opening.getAttribute("border");
        // Any border value, even an empty one, adds the span; the value itself is never read.
        if (borderValue != null) {
          Log.d("BorderAttributeHandler", "Adding BorderSpan from " + start + " to " + end);
          tree.pushSpan(new BorderSpan(extraStyle, start, end, spanner), start, end);
        }
        forwardToNext(opening, out, start, end, extraStyle, tree);
      }
      default -> { // "style"
        final String styleValue = opening.getAttribute("style");
        if (!spanner.allowStyling || styleValue == null) {
          forwardToNext(opening, out, start, end, extraStyle, tree);
          return;
        }

        // On a malformed declaration the original style is forwarded unchanged.
        TextStyle styled = extraStyle;
        // For example, "color:red;font-size:12px;" gives two declarations, because split drops the
        // trailing empty piece. An empty middle piece such as in "a;;b", or a piece like "x:a:b",
        // has the wrong number of parts and abandons the whole attribute, dropping changes from
        // earlier declarations too.
        for (final String attr : styleValue.split(";")) {
          final String[] strings = attr.split(":");
          if (strings.length != 2) {
            Log.e("StyleAttributeHandler", "Could not parse attribute: " + styleValue);
            forwardToNext(opening, out, start, end, extraStyle, tree);
            return;
          }

          // Name and value are trimmed before the lookup; a declaration that yields null is
          // skipped and the loop goes on.
          final StyleAction sa = (StyleAction) android.support.v4.media.session.a_2.k(strings[0].trim(), strings[1].trim());
          if (sa != null) {
            // Each action works on the result of the previous one, so later declarations build on
            // earlier ones.
            styled = sa.apply(styled, spanner);
          }
        }
        forwardToNext(opening, out, start, end, styled, tree);
      }
    }
  }

  @Override
  public void beforeChildren(final TagNode closing, final RecordObserver tree, final SpannableStringBuilder out) {
    if (next != null) {
      next.beforeChildren(closing, tree, out);
    }
  }

  @Override
  public void setSpanner(final Spanner handle) {
    spanner = handle;
    if (next != null) {
      next.setSpanner(handle);
    }
  }

  @Override
  public TextStyle getStyle() {
    if (next == null) {
      return super.getStyle();
    }
    return next.getStyle();
  }

  public void forwardToNext(final TagNode opening, final SpannableStringBuilder out,
                             final int start, final int end, final TextStyle extraStyle,
                             final RecordObserver tree) {
    if (next != null) {
      next.handleTagNode(opening, out, start, end, extraStyle, tree);
    }
  }
}
