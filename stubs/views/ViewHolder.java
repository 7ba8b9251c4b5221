// Stand-in for a view library's holder whose controller can be closed, under the name the tree uses.
package views;

public class ViewHolder {
    public Controller controller;

    public interface Controller {
        void close();
    }
}
