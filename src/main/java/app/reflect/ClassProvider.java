/*
 * Single-method abstraction that exposes an underlying Java Class.
 */
package app.reflect;

public interface ClassProvider {

    Class getJavaClass();

}
