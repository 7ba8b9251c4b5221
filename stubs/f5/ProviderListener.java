// Stand-in for Firebase's Deferred.DeferredHandler: compile-only, for the library code that the decompiler left in the app's files.
package f5;

public interface ProviderListener {
    void onProvided(Provider provider);
}
