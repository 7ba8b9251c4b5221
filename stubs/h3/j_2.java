// Stand-in for an R8-renamed class of Google's Datatransport (SQLiteEventStore), under the name the decompiled library code merged
// into app/picker/CallbackDispatcher and ThumbnailTask gives it. Only that library code uses it; no job reaches it.
package h3;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class j_2 implements i3.c_2 {
    /** The store's clock. */
    public interface Clock {
        long a();
    }

    /** The store's settings; d is how long events are kept, in ms. */
    public static class Config {
        public long d;
    }

    public Clock b = System::currentTimeMillis;
    public final Config d = new Config();
    public SQLiteDatabase database;

    public SQLiteDatabase b() {
        return database;
    }

    public void x(int count, d3.c_2 reason, String logSource) {
    }

    public Iterable i(Object query) {
        return java.util.Collections.emptyList();
    }

    @Override
    public Object D(i3.b criticalSection) {
        // No database transaction here; Datatransport's store wraps the section in one.
        return criticalSection.d();
    }

    public static Object O(Cursor cursor, h_2 function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }
}
