/*
 * Inflates generated view-binding classes by reflection. It looks up their static inflate method
 * with either the one-argument or the three-argument signature and invokes it with a null
 * receiver.
 */
package views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Binding helpers: inflate a binding class through its generated static inflate methods, and set
 * a click listener.
 */
public final class ViewBindings {
    private ViewBindings() {}

    public static <B> B inflate(Class<B> bindingClass, LayoutInflater inflater) {
        try {
            // Any reflective failure is rethrown as IllegalStateException naming the class. That
            // includes a missing inflate method, or one that throws, whose exception arrives
            // wrapped in InvocationTargetException.
            return bindingClass.cast(bindingClass.getMethod("inflate", LayoutInflater.class).invoke(null, inflater));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot inflate " + bindingClass.getName(), e);
        }
    }

    public static <B> B inflate(Class<B> bindingClass, LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        try {
            // Same lookup as above, with the parent and attach flag passed straight through to the
            // generated method.
            return bindingClass.cast(bindingClass.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, inflater, parent, attachToParent));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot inflate " + bindingClass.getName(), e);
        }
    }

    public static void bindClick(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }
}
