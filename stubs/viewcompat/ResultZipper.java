// Stand-in for RxJava's BiFunction for the zipped query results: compile-only, for the library code that the decompiler left in the app's files.
package viewcompat;

public class ResultZipper {
}
