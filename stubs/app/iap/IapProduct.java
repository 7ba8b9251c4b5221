// Stand-in for an in-app-purchase wrapper library's product (its type, 2 in-app or 3 subscription, and the
// store's details), under the name the tree uses.
package app.iap;

import com.android.billingclient.api.ProductDetails;

public final class IapProduct {
    public final int type;
    public final ProductDetails value;

    public IapProduct(int type, ProductDetails value) {
        this.type = type;
        this.value = value;
    }
}
