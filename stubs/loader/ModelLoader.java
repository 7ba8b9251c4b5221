package loader;

/** Stand-in for Glide's ModelLoader, under the name app.fingerprint uses. */
public interface ModelLoader {
}
