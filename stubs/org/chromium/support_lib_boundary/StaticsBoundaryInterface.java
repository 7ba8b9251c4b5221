// Stand-in for androidx.webkit's boundary interfaces: compile-only, for the library code that the decompiler left in the app's files.
package org.chromium.support_lib_boundary;

public interface StaticsBoundaryInterface {
}
