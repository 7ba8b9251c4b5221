package helpers;

/** Stand-in for Jackson's NopAnnotationIntrospector (the inspectors that find nothing), under the name the app/serialization copy uses. */
public interface PassiveIntrospector {
}
