package app.editor.bindings;

import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.fragment.app.Fragment;

import ads.PaidEventListener;

/**
 * Registers the result contract and launches it as soon as the fragment is created.
 */
public abstract class PickerFragmentBase extends Fragment {
    public abstract ActivityResultContract createContract();

    public abstract Object getInput();

    public abstract void onResult(Object obj);

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActivityResultContract contract = createContract();
        // The contract is created during creation and launched on the first creation, so subclasses
        // must be able to supply their input at that point.
        ActivityResultLauncher launcher = registerForActivityResult(contract, new PaidEventListener(this, 25)::onResult);
        if (bundle == null) {
            launcher.launch(getInput());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
