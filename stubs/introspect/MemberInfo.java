package introspect;

/** Stand-in for Jackson's AnnotatedMember, under the name the app/serialization copy uses. */
public abstract class MemberInfo extends AnnotatedItem {
}
