/*
 * Closeable helper that hands out a Database and toggles write-ahead logging.
 */
package app.sqlite;

import java.io.Closeable;

import app.db.Database;

public interface SupportDatabaseHelper extends Closeable {
    Database getDatabase();
    void setWriteAheadLoggingEnabled(boolean enabled);
}
