// Stand-in for Firebase components' Qualified: compile-only, for the library code that the decompiler left in the app's files.
package injection;

public final class QualifiedType {
    public final Class type;

    private QualifiedType(Class type) {
        this.type = type;
    }

    public static QualifiedType of(Class type) {
        return new QualifiedType(type);
    }
}
