// Stand-in for com.google.android.material.carousel.CarouselLayoutManager (Material Components): a RecyclerView
// layout manager that lines its items up horizontally and scrolls them sideways (no keyline masking).
package com.google.android.material.carousel;

import androidx.recyclerview.widget.LinearLayoutManager;

public class CarouselLayoutManager extends LinearLayoutManager {
    public CarouselLayoutManager() {
        super(null, HORIZONTAL, false);
    }
}
