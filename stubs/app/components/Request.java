// Stand-in for Firebase components' factory request (ComponentContainer): compile-only, for the library code that the decompiler left in the app's files.
package app.components;

public class Request {
}
