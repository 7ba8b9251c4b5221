package app.wiring;

/** Stand-in for the UMP consent SDK's logger, under the name the app/wiring copy uses. */
public final class Logger {
}
