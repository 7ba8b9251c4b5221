/*
 * A RecyclerView holder built in code around a single SquareMeasureTextView. The view fills its
 * parent, centres its text at size 24, and measures itself as a square. The same view is exposed
 * as label.
 */
package app.editor.bindings;

import androidx.recyclerview.widget.RecyclerView;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

final public class PlaceholderViewHolder extends RecyclerView.ViewHolder {

	public final TextView label;

	public PlaceholderViewHolder(Context context) {
		// The public constructor builds the view first and then delegates, because super(view)
		// must be the first statement and needs the finished view.
		this(create( context));
	}

	private PlaceholderViewHolder(SquareMeasureTextView view) {
		super(view);
		label = (TextView) view;
	}

	private static SquareMeasureTextView create(Context context) {
		final ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(
				ViewGroup.MarginLayoutParams.MATCH_PARENT,
				ViewGroup.MarginLayoutParams.MATCH_PARENT
		);
		final var view = new SquareMeasureTextView(context,null);
		view.setLayoutParams(params);
		view.setGravity(Gravity.CENTER);
		// setTextSize with a single argument uses scaled pixels (sp), so the label follows the
		// user's font scale.
		view.setTextSize(24);
		return view;
	}
}
