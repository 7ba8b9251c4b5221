package introspect;

/** Stand-in for Jackson's Annotated, under the name the app/serialization copy uses. */
public abstract class AnnotatedItem {
}
