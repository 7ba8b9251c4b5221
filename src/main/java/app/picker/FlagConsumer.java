package app.picker;

import java.util.function.Consumer;

/**
 * Hands a fixed flag to the picker host's optional callback (the long-press in the media grid
 * passes false).
 */
public final class FlagConsumer implements Consumer<Consumer<Boolean>> {
    public final boolean flag;

    public FlagConsumer(boolean flag) {
        this.flag = flag;
    }

    @Override
    public void accept(Consumer<Boolean> callback) {
        callback.accept(flag);
    }
}
