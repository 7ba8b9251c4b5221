package introspect;

/** Stand-in for Jackson's AnnotatedMember, under the name the app/serialization copy uses. */
public abstract class MemberInfo extends AnnotatedItem {
    public int getParameterCount() {
        return 0;
    }

    public Class getParameterType(int index) {
        return null;
    }
}
