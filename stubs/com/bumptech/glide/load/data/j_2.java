// Stand-in for Glide's asset-path fetcher, under the R8 name that app/dispatch2/MultiTypeHolder uses: compile-only.
package com.bumptech.glide.load.data;

import android.content.res.AssetManager;

public final class j_2 implements DataFetcher {
    public final AssetManager assets;
    public final String path;

    public j_2(AssetManager assets, String path, int kind) {
        this.assets = assets;
        this.path = path;
    }
}
