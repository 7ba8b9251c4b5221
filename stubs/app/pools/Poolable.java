// Stand-in for Glide's FactoryPools.Poolable, under the name the tree uses (app/support/core/AdHolder.kt).
package app.pools;

public interface Poolable {
    Verifier getVerifier();

    /** Glide's StateVerifier. */
    final class Verifier {
        public boolean isReleased;
    }
}
