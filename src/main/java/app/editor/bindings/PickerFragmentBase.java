package app.editor.bindings;

import android.os.Bundle;

import ads.PaidEventListener;

/**
 * Registers the result contract and launches it as soon as the fragment is created.
 */
public abstract class PickerFragmentBase extends q0.s_2 {
    public abstract i.a_2 createContract();

    public abstract Object getInput();

    public abstract void onResult(Object obj);

    @Override
    public final void G(Bundle bundle) {
        super.G(bundle);
        i.a_2 contract = createContract();
        // The contract is created and launched during creation, so subclasses must be able to
        // supply their input at that point.
        V(new PaidEventListener(this, 25), contract).a(getInput());
    }

    @Override
    public final void K() {
        this.c0 = true;
    }
}
