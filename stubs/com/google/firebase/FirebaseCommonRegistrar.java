// Stand-in for Firebase Common's registrar, under the R8 member names that the Firebase library code the decompiler
// merged into app/services/ServiceDispatcher uses: compile-only, no job reaches it.
package com.google.firebase;

public final class FirebaseCommonRegistrar {
    /** A value safe for a user-agent entry: '/' and ' ' become '_'. */
    public static String a(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }
}
