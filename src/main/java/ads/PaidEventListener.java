package ads;

import android.app.Activity;
import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.Toast;

import ads2.BaseAd;

import app.activityresult.ActivityResultCallback;
import app.dialog.InputCallback;
import app.editor.bindings.PickerFragmentBase;
import app.notes.NoteUtils;
import app.picker.BitmapSink;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.velvania.appnote.presentation.activity.CategoryActivity;

import java.io.File;
import java.util.function.Consumer;
import java.util.function.Function;

/**
 * One listener whose role depends on kind; target is what each role acts on.
 * 1-5: an ad's paid events go to its revenue report (1 app-open, 2 banner, 3 interstitial, 4 rewarded,
 * 5 rewarded interstitial). 14: a picked image's thumbnail view. 15: the app lock's fingerprint result.
 * 17: a new category typed on the categories screen. 21: the interstitial shown when a note closes is
 * over, so the note finishes. 25: a picker fragment's activity result. 26: the path of an imported audio
 * file. The other kinds (16 calendar, 18 category lock, 19 category chips, 20 sort, 22 settings sheets,
 * 28 link popup) only carry their target to the code that reads it.
 */
public final class PaidEventListener implements OnPaidEventListener, Callback, BitmapSink, InputCallback, ActivityResultCallback, Function, Consumer {
    public final Object target;
    public final int kind;

    public PaidEventListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * Kinds 1 to 5 land here. target must be the BaseAd, or the cast throws.
     */
    @Override
    public final void onPaidEvent(AdValue adValue) {
        ((BaseAd) this.target).reportRevenue(adValue);
    }

    /**
     * Kind 21 lands here. target is the activity that finishes.
     */
    @Override
    public final void onBlocked() {
        ((Activity) this.target).finish();
    }

    /**
     * Kind 14 lands here. target must be the ImageView.
     */
    @Override
    public final void onBitmapLoaded(Bitmap bitmap) {
        ((ImageView) this.target).setImageBitmap(bitmap);
    }

    /**
     * Kind 17 lands here. target must be the CategoryActivity.
     */
    @Override
    public final void onSubmit(String text) {
        CategoryActivity activity = (CategoryActivity) this.target;
        // The same name twice is refused, as when a category is added from a note.
        if (NoteUtils.getCategories().contains(text)) {
            Toast.makeText(activity, "Category is exists", Toast.LENGTH_SHORT).show();
            return;
        }
        NoteUtils.addCategory(text);
        // Reloads so the list shows the added category.
        activity.loadCategories();
    }

    /**
     * Kind 25 lands here. target must be the PickerFragmentBase.
     */
    @Override
    public final void onResult(Object result) {
        ((PickerFragmentBase) this.target).onResult(result);
    }

    /**
     * Kind 26 lands here. A File gives its path and anything else must be a String or null, or the
     * cast throws.
     */
    @Override
    public final Object apply(Object imported) {
        return imported instanceof File ? ((File) imported).getPath() : (String) imported;
    }

    /**
     * Kind 15 lands here. Only Boolean.TRUE closes the lock with RESULT_OK. False or null leave it
     * open.
     */
    @Override
    public final void accept(Object authenticated) {
        Activity activity = (Activity) this.target;
        if (Boolean.TRUE.equals(authenticated)) {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }
}
