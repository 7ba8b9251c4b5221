package introspect;

/** Stand-in for Jackson's AnnotatedClass, under the name the app/serialization copy uses. */
public final class ClassInfo extends AnnotatedItem {
}
