/*
 * Receives the non-empty text submitted from a type-0 LayoutSheet's input field.
 */
package app.dialog;

public interface InputCallback {
    void onSubmit(String text);
}
