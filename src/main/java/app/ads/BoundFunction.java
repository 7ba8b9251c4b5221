/*
 * A single Function class in which kind selects the operation and bound supplies its second
 * argument, so one-argument map chains can carry extra context. The operations cover URL prefix
 * checks, char-code appending, billing product wrapping, map lookup, class casts, date formatting
 * and ContentStore creation.
 */
package app.ads;

import android.content.Context;
import android.text.format.DateUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.ProductDetails;
import app.card.CardModel;
import app.support.core.AdHolder;
import app.iap.IapProduct;
import androidx.fragment.app.Fragment;
import app.offline.ContentStore;
import app.ui.ViewHolderForHour;

import java.util.List;
import java.util.Map;
import java.util.function.Function;

public final class BoundFunction implements Function {
    public final int kind;
    public final Object bound;
    
    public BoundFunction(Object target, int type) {
        this.kind = type;
        this.bound = target;
    
    }
    
    @Override
    public final Object apply(Object source) {
        // The type of bound must match kind, or the casts below throw ClassCastException.
        Object target = bound;
        switch (kind) {
            case 0:
                String url = (String)source;
                Context context = (Context)target;
                boolean result;
                // The result is true if the url starts with the fallback value, or else with the
                // resource-based value. Both values are lowercase, so the check is case-sensitive
                // against a lowercase prefix.
                if (!url.startsWith(AdConfigHelper.resolveAdString(context, false))) {
                    result = url.startsWith(AdConfigHelper.resolveAdString(context, true));
                }
                else result = true;
                return result;
            case 1:
                StringBuilder builder = (StringBuilder)source;
                int[] chars = (int[])target;
                int length = chars.length;
                
                // Each int is narrowed to a char, so any value above 65535 loses its high bits.
                int i = 0;
                while (i < length) {
                    int code = chars[i++];
                    builder.append((char)code);
                }
                return builder;
            case 2:
                ProductDetails product = (ProductDetails) source;
                ViewHolderForHour viewHolder = (ViewHolderForHour) target;
                // Dereferences the bound holder so that a null holder fails here with
                // NullPointerException; the holder is not used otherwise.
                viewHolder.getClass();
                int iapType;
                // "subs" maps to 3 and "inapp" maps to 2. Any other product type throws instead of
                // producing an IapProduct.
                switch (product.getProductType()) {
                    case "subs": iapType = 3; break;
                    case "inapp": iapType = 2; break;
                    default: throw new IllegalStateException("Product type is not implemented correctly");
                }
                return new IapProduct(iapType, product);
            case 3:
                String key = (String)target;
                Map map = (Map) source;
                // Returns null when the key is absent. If the value is not a List, the cast
                // throws.
                return ((List) map.get(key));
            case 4:
                Class targetClass = (Class) target;
                Fragment uiModel = (Fragment) source;
                // Class.cast throws when the fragment is not an instance of the bound class, and
                // it passes null through.
                return ((Fragment) targetClass.cast(uiModel));
            case 5:
                CardModel cardModel = (CardModel) source;
                RecyclerView recyclerView = (RecyclerView) target;
                // timeSeconds is in seconds, so it is multiplied by a long 1000 to get
                // milliseconds as a long product.
                return DateUtils.formatDateTime(recyclerView.getContext(), cardModel.timeSeconds * 1000L, 65572);
            default:
                Map.Entry entry = (Map.Entry) source;
                AdHolder dataHolder = (AdHolder) target;
                dataHolder.getClass();
                
                // Any kind other than 0 to 5 builds a ContentStore from the holder and the entry's
                // key and value, both cast to String.
                return new ContentStore(dataHolder, (String)entry.getKey(), (String)entry.getValue());
        }
    }
}
