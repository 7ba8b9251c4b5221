/*
 * A final raw-typed HashMap subclass that adds no members and behaves exactly as a HashMap.
 */
package app.listener2;

import java.util.HashMap;

public final class OptionMap extends HashMap {
}
