package typeinfo;

/** Stand-in for Jackson's TypeResolverBuilder, under the name the app/serialization copy uses. */
public interface TypeHandlerBuilder {
}
