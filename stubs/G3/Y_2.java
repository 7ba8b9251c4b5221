// Stand-in for play-services-measurement's service task: compile-only, for the library code that the decompiler left in the app's files.
package G3;

public class Y_2 implements Runnable {
    public Y_2(app.task.ServiceHost host, String name, String origin, app.task.RequestInfo request, Object callback, int kind) {
    }

    @Override
    public void run() {
    }
}
