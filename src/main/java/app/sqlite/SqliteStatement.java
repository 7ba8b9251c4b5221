/*
 * Closeable statement that binds long, blob, string, null or double values by parameter index.
 */
package app.sqlite;

import java.io.Closeable;

public interface SqliteStatement extends Closeable {
    void bindLong(int index, long value);
    void bindBlob(int index, byte[] value);
    void bindString(int index, String value);
    void bindNull(int index);
    void bindDouble(int index, double value);
}
