// Stand-in for AndroidX Lifecycle (lifecycle-viewmodel): ViewModelStore, the models by key.
package androidx.lifecycle;

import java.util.HashMap;
import java.util.Map;

public class ViewModelStore {
    public final Map<String, ViewModel> map = new HashMap<>();
}
