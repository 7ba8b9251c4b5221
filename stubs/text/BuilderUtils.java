package text;

/** Stand-in for the StringBuilder helper R8 outlined from the Kotlin stdlib copy in app/reflect. */
public final class BuilderUtils {
    private BuilderUtils() {
    }

    public static String appendAndBuild(StringBuilder builder, String a, String b) {
        builder.append(a);
        builder.append(b);
        return builder.toString();
    }
}
