package introspect;

/** Stand-in for Jackson's AnnotatedMethod, under the name the app/serialization copy uses. */
public final class MethodInfo extends MemberInfo {
}
