/*
 * Shows a full-screen dialog with a transparent background that holds a swipeable pager of four
 * tutorial steps and a dot indicator. onCreateView inflates the layout binding and onViewCreated
 * fills the pager through it, so the binding must exist before onViewCreated runs. onStart
 * separately stretches the dialog window.
 */
package app.onboarding;

import androidx.databinding.DataBindingUtil;
import app.ui.binding.PagerIndicatorBinding;
import pager.PagerFragmentAdapter;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class OnboardingDialog extends BaseDialogFragment {

    public PagerIndicatorBinding binding;
    public PagerFragmentAdapter pagerAdapter;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container, because the fragment framework attaches the
        // returned root itself.
        binding = (PagerIndicatorBinding) DataBindingUtil.inflate(
                inflater,
                2131558506,
                container,
                false
        );

        return binding.getRoot();
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // Here -1 is MATCH_PARENT, so the window fills both dimensions, and the transparent
        // drawable removes the default dialog background.
        if (dialog != null && dialog.getWindow() != null) {
            dialog.getWindow().setLayout(-1, -1);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // The child fragment manager ties the pages to this dialog's lifecycle; pages are added in
        // order, so pager positions 0 to 3 match their steps.
        pagerAdapter = new PagerFragmentAdapter(getChildFragmentManager());
        WidgetStepFragment fragment = new WidgetStepFragment(0);
        pagerAdapter.addFragment(fragment);
        fragment = new WidgetStepFragment(1);
        pagerAdapter.addFragment(fragment);
        fragment = new WidgetStepFragment(2);
        pagerAdapter.addFragment(fragment);
        fragment = new WidgetStepFragment(3);
        pagerAdapter.addFragment(fragment);
        binding.viewPager.setAdapter(pagerAdapter);

        binding.dotsIndicator.attachTo(binding.viewPager);
    }
}
