/*
 * Lets the AdManager gates report a refused ad request.
 */
package ads;

public interface Callback {
    void onBlocked();
}
