/*
 * Renders one page of a home-screen widget setup tutorial: an image and an instruction text, both
 * chosen by the page's step number. The step is kept in the fragment's arguments and read back
 * when the view is created.
 */
package app.onboarding;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import app.ui.binding.ImageTextBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;

public final class WidgetStepFragment extends Fragment {
    public ImageTextBinding binding;
    public int step;

    /**
     * The framework recreates a page through this constructor; its step comes back from the
     * arguments.
     */
    public WidgetStepFragment() {
    }

    public WidgetStepFragment(int step) {
        this.step = step;
        Bundle arguments = new Bundle();
        arguments.putInt("step", step);
        setArguments(arguments);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (ImageTextBinding) DataBindingUtil.inflate(
                inflater,
                2131558518,
                container,
                false
        );

        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Read again from the arguments because a page rebuilt through the empty constructor
        // starts with step 0; this needs arguments to exist, and only the int constructor sets
        // them.
        step = getArguments().getInt("step");
        if (binding != null) {
            int drawableId;
            String text;

            if (binding.iconView != null) {
                // Steps 0 to 2 each get their own image; 3 and any other value, negative or
                // larger, fall to the default, so step 5 shows the same image as step 3.
                switch (step) {
                    case 0 -> drawableId = 2131231390;
                    case 1 -> drawableId = 2131231391;
                    case 2 -> drawableId = 2131231392;
                    default -> drawableId = 2131231393;
                }

                Glide.with(requireContext()).load(drawableId).into(binding.iconView);
            }
            if (binding.labelText != null) {
                // This uses the same mapping as the image, so step 3 and any unmatched step get
                // the final confirmation text.
                switch (step) {
                    case 0 -> text = "Long press on an empty space on the home screen, you will see the Widgets option at the bottom of the screen.";
                    case 1 -> text = "Click the widget icon to go to the list of widgets.";
                    case 2 -> text = "Touch and hold any App Note app widget and drag it to an empty area on the home screen.";
                    default -> text = "App Note widget has been added to the home screen.";
                }

                binding.labelText.setText(text);
            }
        }
    }
}
