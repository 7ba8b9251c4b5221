// Stand-in for androidx.viewbinding.ViewBinding (AndroidX View Binding runtime): a binding that owns a root view.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
