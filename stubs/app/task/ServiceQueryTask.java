// Stand-in for play-services-measurement's service query task: compile-only, for the library code that the decompiler left in the app's files.
package app.task;

public class ServiceQueryTask implements Runnable {
    public ServiceQueryTask(ServiceHost host, java.util.concurrent.atomic.AtomicReference result, String name, String origin, RequestInfo request) {
    }

    @Override
    public void run() {
    }
}
