package loader;

/** Stand-in for Glide's MultiModelLoaderFactory, under the name app.fingerprint uses. */
public final class ApiResponse {
}
