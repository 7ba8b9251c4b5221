/*
 * Builds each page of the pager in code when ViewPager asks for it. instantiateItem lays out a
 * vertical, centred LinearLayout holding the item's image, title and description, adds it to the
 * container and returns the page view itself as the page's key. isViewFromObject then matches
 * pages by identity, and destroyItem removes the same view. The page count follows the list's
 * size.
 */
package adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import app.note.model.FeatureItem;

import java.util.List;

/**
 * Pages of the premium screen's feature pager: each page shows a feature's image over its title
 * and description, centred.
 */
public final class FeatureAdapter extends PagerAdapter {
    public final Context context;
    public final List<FeatureItem> items;

    /**
     * The raw list is stored as given. Reading an element that is not a FeatureItem fails with a
     * ClassCastException in instantiateItem.
     */
    public FeatureAdapter(Context context, List items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        FeatureItem item = items.get(position);
        // The image is 120 dp square, converted to pixels. For example, at density 2.0 it is 120 *
        // 2.0 = 240 px, and the int cast truncates any fraction.
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout page = new LinearLayout(context);
        page.setOrientation(LinearLayout.VERTICAL);
        page.setGravity(Gravity.CENTER);
        ImageView image = new ImageView(context);
        image.setImageResource(item.icon);
        page.addView(image, new LinearLayout.LayoutParams((int) (120 * density), (int) (120 * density)));
        TextView title = new TextView(context);
        title.setText(item.title);
        // setTextSize(float) takes scaled pixels (sp), so text follows the user's font-size
        // setting.
        title.setTextSize(18);
        title.setTextColor(Color.parseColor("#2F3A51"));
        title.setGravity(Gravity.CENTER);
        page.addView(title);
        TextView description = new TextView(context);
        description.setText(item.description);
        description.setTextSize(14);
        description.setTextColor(Color.parseColor("#757575"));
        description.setGravity(Gravity.CENTER);
        page.addView(description);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
