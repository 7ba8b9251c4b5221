// Stand-in for play-services-measurement's consent type (zzah): compile-only, for the library code that the decompiler left in the app's files.
package app.task;

public enum ConsentType {
    AD_STORAGE, ANALYTICS_STORAGE
}
