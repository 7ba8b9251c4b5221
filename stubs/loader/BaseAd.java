package loader;

/** Stand-in for Glide's ModelLoaderFactory, under the name app.fingerprint uses. */
public interface BaseAd {
    ModelLoader build(ApiResponse factory);
}
