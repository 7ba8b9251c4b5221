package introspect;

/** Stand-in for Jackson's SimpleMixInResolver, under the name the app/serialization copy uses. */
public final class MixinSource {
}
