// Stand-in for a Play Billing helper library's result consumer: compile-only, for the library code that the decompiler left in the app's files.
package lambdas;

public class ResultConsumer {
    public ResultConsumer(Object target, int kind) {
    }
}
