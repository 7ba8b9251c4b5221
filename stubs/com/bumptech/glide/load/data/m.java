// Stand-in for Glide's local-Uri fetcher, under the R8 name that app/dispatch2/MultiTypeHolder uses: compile-only.
package com.bumptech.glide.load.data;

import android.content.ContentResolver;
import android.net.Uri;

public final class m implements DataFetcher {
    public final Uri uri;
    public final ContentResolver resolver;

    public m(int kind, Uri uri, ContentResolver resolver) {
        this.uri = uri;
        this.resolver = resolver;
    }
}
