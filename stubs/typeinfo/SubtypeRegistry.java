package typeinfo;

/** Stand-in for Jackson's SubtypeResolver, under the name the app/serialization copy uses. */
public final class SubtypeRegistry {
}
