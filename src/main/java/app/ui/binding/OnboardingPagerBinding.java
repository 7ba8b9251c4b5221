/*
 * Concrete onboarding binding that forwards all sixteen views to the base unchanged. It tracks
 * pending work in dirtyFlags under the instance lock: invalidateAll sets it to 1,
 * hasPendingBindings checks it for non-zero and executeBindings resets it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.card.MaterialCardView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class OnboardingPagerBinding extends OnboardingBinding
{
  /**
   * Fifteen view ids, each mapped to its own slot from 1 to 15.
   */
  public static final SparseIntArray viewIds;

  /**
   * Starts at 0, and the constructor never invalidates, so a new instance reports no pending
   * bindings.
   */
  public long dirtyFlags;

  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    viewIds = sparseIntArray;

    sparseIntArray.put(2131362795, 1);
    sparseIntArray.put(2131362796, 2);
    sparseIntArray.put(2131362441, 3);
    sparseIntArray.put(2131361994, 4);
    sparseIntArray.put(2131362748, 5);
    sparseIntArray.put(2131362442, 6);
    sparseIntArray.put(2131361995, 7);
    sparseIntArray.put(2131362749, 8);
    sparseIntArray.put(2131362710, 9);
    sparseIntArray.put(2131362443, 10);
    sparseIntArray.put(2131361996, 11);
    sparseIntArray.put(2131362750, 12);
    sparseIntArray.put(2131362711, 13);
    sparseIntArray.put(2131362678, 14);
    sparseIntArray.put(2131362194, 15);
  }

  public OnboardingPagerBinding(Object obj, View root, RadioButton optionOne, RadioButton optionTwo, RadioButton optionThree, ImageView icon, MaterialCardView cardOne, MaterialCardView cardTwo, MaterialCardView cardThree, ScrollView scrollContainer, MaterialCardView cardFour, TextView titleOne, TextView titleTwo, TextView titleThree, TextView titleFour, TextView titleFive, ViewPager pager, DotsIndicator dotsIndicator)
  {
    // Arguments pass through in the base signature's order, which is not the field declaration
    // order.
    super(obj, root, optionOne, optionTwo, optionThree, icon, cardOne, cardTwo, cardThree, scrollContainer, cardFour, titleOne, titleTwo, titleThree, titleFour, titleFive, pager, dotsIndicator);
  }

  @Override
  public final void executeBindings()
  {
    synchronized (this)
    {
      dirtyFlags = 0L;

      return;
    }
  }

  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (dirtyFlags != 0L)
      {
        return true;
      }
    }

    return false;
  }

  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      // Any non-zero value means pending; 1 is the value this class writes.
      dirtyFlags = 1L;
    }

    M();
  }
}
