/*
 * Declares an annotation type with no elements; with no retention given, it uses the default CLASS
 * retention.
 */
package annotations;

public @interface MarkerAnnotation {
}
