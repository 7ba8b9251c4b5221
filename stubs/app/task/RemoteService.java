// Stand-in for play-services-measurement's IMeasurementService: compile-only, for the library code that the decompiler left in the app's files.
package app.task;

public interface RemoteService {
    java.util.List getTriggerUris(RequestInfo request, android.os.Bundle params) throws android.os.RemoteException;

    byte[] bundleEvent(Event event, String packageName) throws android.os.RemoteException;

    java.util.List getUserProperties(String name, String origin, boolean includeInternal, RequestInfo request) throws android.os.RemoteException;

    java.util.List getAppUserProperties(boolean includeInternal, String appId, String name, String origin) throws android.os.RemoteException;
}
