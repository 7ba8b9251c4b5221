/*
 * Empty class; AppModuleProvider only casts its provider's result to it.
 */
package app.wiring;

public final class Marker {}
