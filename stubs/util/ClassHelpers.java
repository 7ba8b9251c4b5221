package util;

import java.lang.annotation.Annotation;

/** Stand-in for Jackson's ClassUtil, under the name the app/serialization copy uses. */

public final class ClassHelpers {
    public static final Annotation[] NO_ANNOTATIONS = new Annotation[0];
}
