// Stand-in for androidx.core ContentResolverCompat.query: a query with bundle arguments (API 26+).
package compat;

public final class MediaQuery {
    private MediaQuery() {
    }

    public static android.database.Cursor query(android.content.ContentResolver resolver, android.net.Uri uri, String[] projection, android.os.Bundle queryArgs) {
        return resolver.query(uri, projection, queryArgs, null);
    }
}
