// Stand-in for com.tbuonomo.viewpagerdotsindicator.DotsIndicator (the dots-indicator library): a row of
// round dots, one per page of the attached ViewPager; the current page's dot is coloured and wider.
// Clicking a dot shows its page. The dots follow page changes and the adapter's data changes.
package com.tbuonomo.viewpagerdotsindicator;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class DotsIndicator extends LinearLayout {
    private static final int DOT_COLOR = Color.rgb(0x62, 0x00, 0xEE);
    private static final int DOT_UNSELECTED_COLOR = Color.rgb(0xBD, 0xBD, 0xBD);

    private ViewPager viewPager;
    private PagerAdapter adapter;
    private final float density;
    private final DataSetObserver adapterObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            refreshDots();
        }
    };
    /**
     * Reacts only once a page is selected, so the wide dot jumps; the library resizes its dots
     * continuously while the pages scroll.
     */
    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            selectDot(position);
        }
    };

    /**
     * Passes attrs only to LinearLayout; the library also reads its dot colour, size, spacing and
     * width attributes from them, which this stub ignores.
     */
    public DotsIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        density = context.getResources().getDisplayMetrics().density;
    }

    /** Shows one dot per page of {@code pager} and follows its current page. */
    public void attachTo(ViewPager pager) {
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(pageListener);
        }
        if (adapter != null) {
            adapter.unregisterDataSetObserver(adapterObserver);
        }
        viewPager = pager;
        adapter = pager.getAdapter();
        pager.addOnPageChangeListener(pageListener);
        if (adapter != null) {
            adapter.registerDataSetObserver(adapterObserver);
        }
        refreshDots();
    }

    void refreshDots() {
        removeAllViews();
        int count = adapter != null ? adapter.getCount() : 0;
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            GradientDrawable shape = new GradientDrawable();
            shape.setCornerRadius(4 * density);
            dot.setBackground(shape);
            int page = i;
            dot.setOnClickListener(v -> viewPager.setCurrentItem(page, true));
            LayoutParams params = new LayoutParams(Math.round(8 * density), Math.round(8 * density));
            int margin = Math.round(4 * density);
            params.setMargins(margin, margin, margin, margin);
            addView(dot, params);
        }
        selectDot(viewPager != null ? viewPager.getCurrentItem() : 0);
    }

    void selectDot(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            View dot = getChildAt(i);
            boolean selected = i == position;
            ((GradientDrawable) dot.getBackground()).setColor(selected ? DOT_COLOR : DOT_UNSELECTED_COLOR);
            LayoutParams params = (LayoutParams) dot.getLayoutParams();
            params.width = Math.round((selected ? 20 : 8) * density);
            dot.setLayoutParams(params);
        }
    }
}
