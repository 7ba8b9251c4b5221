/*
 * Single-method callback that receives a result of type O.
 */
package app.activityresult;

public interface ActivityResultCallback<O> {

    void onResult(O result);
}
