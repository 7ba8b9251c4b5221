// Stand-in for Firebase Installations' registrar, under the R8 member names that the Firebase library code the
// decompiler merged into app/services/ServiceDispatcher uses: compile-only, no job reaches it.
package com.google.firebase.installations;

import components.ComponentScope;

public final class FirebaseInstallationsRegistrar {
    public static Object a(ComponentScope container) {
        return null;
    }
}
