// Stand-in for AndroidX Lifecycle (lifecycle-viewmodel): ViewModelProvider.Factory.
package androidx.lifecycle;

import app.data.DataHolder;

public class ViewModelProvider {
    public interface Factory {
        /** A new model of the class; the stand-in's models have a public no-argument constructor. */
        default ViewModel create(Class<?> modelClass) {
            try {
                // The library's plain Factory has no reflective default.
                return (ViewModel) modelClass.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            }
        }

        default ViewModel create(Class<?> modelClass, DataHolder extras) {
            return create(modelClass);
        }
    }
}
