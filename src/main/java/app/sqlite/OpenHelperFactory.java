/*
 * Builds a SupportDatabaseHelper from a BaseAd configuration.
 */
package app.sqlite;

import app.config.BaseAd;

public interface OpenHelperFactory {
    SupportDatabaseHelper createOpenHelper(BaseAd configuration);
}
