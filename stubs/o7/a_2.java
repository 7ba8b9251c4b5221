// Stand-in for an R8-merged class of Google's Play services Tasks (Tasks.forResult), under the name the
// decompiled library code merged into app/picker/CallbackDispatcher gives it. Only that library code uses it.
package o7;

public class a_2 {
    /** A finished task holding value; here the value is handed back as the caller's type. */
    @SuppressWarnings("unchecked")
    public static <T> T k(Object value) {
        return (T) value;
    }
}
