package util;

/** Stand-in for Jackson's RootNameLookup, under the name the app/serialization copy uses. */
public final class RootNameCache {
}
