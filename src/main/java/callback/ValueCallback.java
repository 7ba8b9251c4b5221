package callback;

import java.util.function.Consumer;

/**
 * The app's one-value callback: receives a result (a Uri, a path, a colour, a list...) once it is
 * ready. It is a Consumer, so it can be handed to Optional and stream calls as well.
 */
public interface ValueCallback extends Consumer {
    /**
     * Redeclared as the single abstract method, so a lambda can implement it.
     */
    @Override
    void accept(Object value);
}
