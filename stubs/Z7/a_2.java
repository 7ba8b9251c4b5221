package Z7;

/** Stand-in for kotlin.reflect.KCallable, under the name the app/reflect copy uses. */
public interface a_2 {
}
