package coreutil;

/** Stand-in for Glide's GlideSupplier, under the name app.fingerprint uses. */
public interface ValueSupplier {
    Object get();
}
