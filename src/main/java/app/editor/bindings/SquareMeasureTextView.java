package app.editor.bindings;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView that measures itself with the width spec for both dimensions, so it stays square
 */
final public class SquareMeasureTextView extends AppCompatTextView {

	/**
	 * Reusing the width spec for the height keeps the view square, whatever height its parent
	 * offers.
	 */
	@Override
	public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, widthMeasureSpec);
	}

	public SquareMeasureTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
