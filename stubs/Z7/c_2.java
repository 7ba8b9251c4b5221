package Z7;

/** Stand-in for kotlin.reflect.KProperty, under the name the app/reflect copy uses. */
public interface c_2 extends a_2 {
}
