/*
 * Base holder for an onboarding layout that keeps sixteen views in final fields: radio options, an
 * image, cards, a scroll container, titles, a pager and a page indicator. Subclasses pass every
 * view through one constructor. The two inflate overloads build the concrete binding from a fixed
 * layout id and cast it to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.card.MaterialCardView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class OnboardingBinding extends ViewDataBinding
{
  public final DotsIndicator dotsIndicator;

  public final ImageView icon;

  public final MaterialCardView cardFour;
  public final MaterialCardView cardOne;
  public final MaterialCardView cardThree;
  public final MaterialCardView cardTwo;

  public final RadioButton optionOne;
  public final RadioButton optionThree;
  public final RadioButton optionTwo;

  public final ScrollView scrollContainer;

  public final TextView titleFive;
  public final TextView titleFour;
  public final TextView titleOne;
  public final TextView titleThree;
  public final TextView titleTwo;

  public final ViewPager pager;

  /**
   * Parameter order differs from field order: the image comes fourth, and the scroll view sits
   * between the third and fourth cards. Callers must follow this signature, not the field list.
   */
  public OnboardingBinding(Object obj, View view, RadioButton optionOne, RadioButton optionTwo, RadioButton optionThree, ImageView imageView, MaterialCardView cardOne, MaterialCardView cardTwo, MaterialCardView cardThree, ScrollView scrollView, MaterialCardView cardFour, TextView titleOne, TextView titleTwo, TextView titleThree, TextView titleFour, TextView titleFive, ViewPager pager, DotsIndicator dotsIndicator)
  {
    // No observable local fields, hence zero.
    super(obj, view, 0);

    this.optionOne = optionOne;
    this.optionTwo = optionTwo;
    this.optionThree = optionThree;
    this.icon = imageView;
    this.cardOne = cardOne;
    this.cardTwo = cardTwo;
    this.cardThree = cardThree;
    this.scrollContainer = scrollView;
    this.cardFour = cardFour;
    this.titleOne = titleOne;
    this.titleTwo = titleTwo;
    this.titleThree = titleThree;
    this.titleFour = titleFour;
    this.titleFive = titleFive;
    this.pager = pager;
    this.dotsIndicator = dotsIndicator;
  }

  /**
   * Adds the view to root only when addTo is true.
   */
  public static OnboardingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean addTo)
  {
    DataBinderMapperImpl dataBinderMapperImpl = DataBindingUtil.sMapper;
    return (OnboardingBinding) ViewDataBinding.inflateInternal(inflater, 2131558435, root, addTo, null);
  }

  /**
   * No parent, so the inflated view stays detached.
   */
  public static OnboardingBinding inflate(LayoutInflater inflater)
  {
    DataBinderMapperImpl dataBinderMapperImpl = DataBindingUtil.sMapper;
    return (OnboardingBinding) ViewDataBinding.inflateInternal(inflater, 2131558435, null, false, null);
  }
}
