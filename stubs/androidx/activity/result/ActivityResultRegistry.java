// Stand-in for androidx.activity.result.ActivityResultRegistry: hands each registered launcher a
// request code, starts it through onLaunch, and routes the result back to its callback.
package androidx.activity.result;

import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import java.util.HashMap;

public abstract class ActivityResultRegistry {
    private int nextCode = 0x10000;
    private final HashMap<Integer, Registration<?, ?>> byCode = new HashMap<>();

    private static final class Registration<I, O> {
        final ActivityResultContract<I, O> contract;
        final ActivityResultCallback<O> callback;

        Registration(ActivityResultContract<I, O> contract, ActivityResultCallback<O> callback) {
            this.contract = contract;
            this.callback = callback;
        }

        void deliver(int resultCode, Intent data) {
            callback.onActivityResult(contract.parseResult(resultCode, data));
        }
    }

    public abstract <I, O> void onLaunch(int requestCode, ActivityResultContract<I, O> contract, I input, Object options);

    public final <I, O> ActivityResultLauncher<I> register(String key, ActivityResultContract<I, O> contract, ActivityResultCallback<O> callback) {
        // The key is ignored and codes count up from 0x10000; AndroidX gives each key one random
        // code.
        final int code = nextCode++;
        byCode.put(code, new Registration<>(contract, callback));
        return new ActivityResultLauncher<I>() {
            @Override
            public void launch(I input, Object options) {
                // AndroidX throws here once unregistered.
                onLaunch(code, contract, input, options);
            }

            @Override
            public void unregister() {
                byCode.remove(code);
            }
        };
    }

    /** Delivers a result at once (a synchronous result of a contract). */
    public final <O> void dispatchResult(int requestCode, O result) {
        @SuppressWarnings("unchecked")
        Registration<?, O> r = (Registration<?, O>) byCode.get(requestCode);
        if (r != null) r.callback.onActivityResult(result);
    }

    /** Returns true when the request code belongs to a launcher of this registry. */
    public final boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        Registration<?, ?> r = byCode.get(requestCode);
        if (r == null) return false;
        r.deliver(resultCode, data);
        return true;
    }
}
