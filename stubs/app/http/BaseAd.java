// Stand-in for Glide's UriLoader/AssetUriLoader factories: compile-only, for the library code that the decompiler left in the app's files.
package app.http;

public interface BaseAd {
    Object buildUriFetcher(android.net.Uri uri);

    Object buildAssetFetcher(android.content.res.AssetManager assets, String path);
}
