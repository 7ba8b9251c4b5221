package request;

/**
 * The ad manager's revenue listener. While one is set, every paid event goes to analytics and
 * Adjust (EventConsumer kind 1).
 */
public final class AdRequestConfig {
}
