// Stand-in for play-services-measurement's service client (zzjs): compile-only, for the library code that the decompiler left in the app's files.
package app.task;

public class ServiceHost {
    public RemoteService remoteService;
    public Object runtime;

    public void checkOnWorkerThread() {
    }

    public void checkInitialized() {
    }

    public MeasurementUtils getUtils() {
        return new MeasurementUtils();
    }

    public Listener getLog() {
        return new Listener();
    }

    public Listener eventLog() {
        return new Listener();
    }

    public void enqueue(Runnable task) {
    }

    public RequestInfo createRequestInfo(boolean flag) {
        return new RequestInfo();
    }

    public void onServiceCallDone() {
    }

    public void sendToService(RemoteService service, android.os.Parcelable value, RequestInfo request) {
    }

    public void reconnect() {
    }

    public void onServiceDisconnected() {
    }
}
