/*
 * Boolean test chosen by a kind fixed at construction, with the argument cast to a different type
 * in each case. AdSettings uses kind 5 to drop null activity classes. Other kinds cover ad type
 * and state checks, null checks, billing product types, layout-param and parent types, adapter and
 * dialog classes, favorite metadata, and string-valued map entries.
 */
package ads;

import com.android.billingclient.api.ProductDetails;

import androidx.recyclerview.widget.RecyclerView;

import ads2.AppOpenAds;
import ads2.BaseAd;
import ads2.InterstitialAdUnit;
import ads2.ShowableAd;

import app.editor.bindings.SizeButtonAdapter;
import app.editor.bindings.ColorSwatchAdapter;
import app.note.model.DayModel;
import app.offline.ContentStore;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.velvania.appnote.presentation.common.editor.tab.EditorBottomSheetTab;
import com.velvania.appnote.presentation.common.editor.tab.EditorBottomSheetTabAi;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.media.Media;

import errors.ExceptionHelper;

import options.CreationMode;

import reflect.MemberEntry;
import introspect.MemberInfo;

import java.util.Map;
import java.util.Objects;
import java.util.function.Predicate;

public final class FilterPredicate implements Predicate {
    public final int kind;

    public FilterPredicate(int i) {
        this.kind = i;
    }

    @Override
    public final boolean test(Object obj) {
        boolean z = false;
        switch (this.kind) {
            case 0:
                BaseAd baseAd = (BaseAd) obj;
                // Only showable ads that are showing pass: showAd sets destroyed while its ad is
                // in use, and the full screen callback clears it.
                return (baseAd instanceof ShowableAd) && baseAd.destroyed;
            case 1:
                // Cases 1, 5, 9, 10, 12, 21 and the default all reduce to a null check; the casts
                // only fix the expected type.
                return Objects.nonNull((BaseAd) obj);
            case 2:
                BaseAd candidateAd = (BaseAd) obj;
                // Cases 2 and 3 run the same test: app-open or interstitial ads pass and every
                // other ad fails.
                return (candidateAd instanceof AppOpenAds) || (candidateAd instanceof InterstitialAdUnit);
            case 3:
                BaseAd filteredAd = (BaseAd) obj;
                return (filteredAd instanceof AppOpenAds) || (filteredAd instanceof InterstitialAdUnit);
            case 4:
                return ((BaseAd) obj) instanceof AppOpenAds;
            case 5:
                return Objects.nonNull((Class) obj);
            case 6:
                MemberEntry entry = (MemberEntry) obj;
                // Rejects a single String parameter unless the mode is PROPERTIES
                if (((MemberInfo) entry.member).getParameterCount() != 1 || ((MemberInfo) entry.member).getParameterType(0) != String.class || entry.mode == CreationMode.PROPERTIES) {
                    z = true;
                }
                return z;
            case 7:
                // Kinds 7 and 8 compare against the billing library's product type strings, inapp
                // and subs respectively.
                return ((ProductDetails) obj).getProductType().equals("inapp");
            case 8:
                return ((ProductDetails) obj).getProductType().equals("subs");
            case 9:
            case 10:
                return Objects.nonNull(obj);
            case 11:
                // A null argument fails, because instanceof is false for null.
                return (ViewGroup.LayoutParams) obj instanceof ViewGroup.MarginLayoutParams;
            case 12:
                return Objects.nonNull((Media) obj);
            case 13:
                return ((View) obj).getLayoutParams() instanceof ViewGroup.MarginLayoutParams;
            case 14:
                return ((DayModel) obj).isSelected;
            case 15:
                // The result is whatever dismissIfShown returns, so running this test calls that
                // method on each tab it checks.
                return ((EditorBottomSheetTab) obj).dismissIfShown();
            case 16:
                return ((ViewParent) obj) instanceof ViewGroup;
            case 17:
                return ((ViewParent) obj) instanceof ViewGroup;
            case 18:
                // Class.isInstance is false for null, so a missing adapter or dialog fails kinds
                // 18 to 20.
                return SizeButtonAdapter.class.isInstance((RecyclerView.Adapter) obj);
            case 19:
                return ColorSwatchAdapter.class.isInstance((RecyclerView.Adapter) obj);
            case 20:
                return BottomSheetDialog.class.isInstance((Dialog) obj);
            case 21:
                return Objects.nonNull((String) obj);
            case 22:
                // Passes only when the metadata equals Boolean.TRUE; missing or false favorite
                // metadata fails.
                return ((ContentStore) obj).getMetadataAs(Boolean.class, "favorite") == Boolean.TRUE;
            case 23:
                // Keeps only entries whose value is a String; a null value fails.
                return ((Map.Entry) obj).getValue() instanceof String;
            default:
                // Every kind above 23 lands here and checks that a ContentStore is not null.
                return Objects.nonNull((ContentStore) obj);
        }
    }
}
