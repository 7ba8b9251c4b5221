// Stand-in for androidx.databinding.DataBinderMapper (AndroidX Data Binding runtime): maps a layout id and its
// inflated root(s) to the generated binding class; a module's mapper names the mappers of the modules it uses.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
    /**
     * Unlike the library's mapper, this takes no binding component.
     */
    public abstract ViewDataBinding getDataBinder(View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(View[] views, int layoutId);

    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
