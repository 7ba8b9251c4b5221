package output;

/** Stand-in for Jackson's PrettyPrinter, under the name the app/serialization copy uses. */
public interface Printer {
}
