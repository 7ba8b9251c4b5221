package helpers;

import output.Printer;

/** Stand-in for Jackson's DefaultPrettyPrinter, under the name the app/serialization copy uses. */

public class IndentingPrinter implements Printer, PerCallInstance {
    public IndentingPrinter() {
    }

    /**
     * Copies nothing from base, unlike Jackson's copy constructor.
     */
    public IndentingPrinter(IndentingPrinter base) {
    }
}
