package app.provider;

/** Stand-in for Glide's ThumbnailQuery, under the name app.provider uses. */
public interface ProviderHelper {
}
