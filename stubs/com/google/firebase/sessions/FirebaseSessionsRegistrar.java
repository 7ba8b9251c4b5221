// Stand-in for Firebase Sessions' registrar, under the R8 member names that the Firebase library code the decompiler
// merged into app/services/ServiceDispatcher uses: compile-only, no job reaches it.
package com.google.firebase.sessions;

import components.ComponentScope;

public final class FirebaseSessionsRegistrar {
    public static Object a(ComponentScope container) { return null; }
    public static Object b(ComponentScope container) { return null; }
    public static Object c(ComponentScope container) { return null; }
    public static Object d(ComponentScope container) { return null; }
    public static Object e(ComponentScope container) { return null; }
    public static Object f(ComponentScope container) { return null; }
}
