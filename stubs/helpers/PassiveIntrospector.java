package helpers;

import app.serialization.AnnotationInspector;
import output.OutputWriter;

/** Stand-in for Jackson's NopAnnotationIntrospector, under the name the app/serialization copy uses. */

public class PassiveIntrospector extends AnnotationInspector {
    @Override
    public void applyToWriter(OutputWriter writer, int i) {
    }
}
