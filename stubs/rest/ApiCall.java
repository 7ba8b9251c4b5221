// Stand-in for Retrofit's Call: compile-only, for the library code that the decompiler left in the app's files.
package rest;

public class ApiCall {
}
