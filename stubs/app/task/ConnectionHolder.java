// Stand-in for play-services-measurement's service connection (zzjr): compile-only, for the library code that the decompiler left in the app's files.
package app.task;

public class ConnectionHolder {
    public ServiceHost serviceHost;
}
