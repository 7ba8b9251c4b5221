/*
 * Packages an ActionTarget with the ActionArgument it should receive, so the call can be handed
 * off as a Runnable and carried out later on whatever thread runs it.
 */
package app.deferred;

import action.ActionTarget;

import app.config.ActionArgument;

/**
 * 延迟调用包装类
 */
public final class DeferredCall implements Runnable {
    public final int mode;
    public final ActionTarget handler;
    public final ActionArgument item;

    public DeferredCall(ActionTarget handler, ActionArgument item, int deferralFlag) {
        this.mode = deferralFlag;
        this.handler = handler;
        this.item = item;
    }

    @Override
    public final void run() {
        // every mode makes the same call
        switch (mode) {
            case 0:
                callback();
                break;
            default:
                callback();
                break;
        }
    }

    /**
     * The fields are final, so the target and argument are fixed at construction; a null handler
     * fails only here, with a NullPointerException when run is called, not in the constructor.
     */
    private void callback(){
        handler.handle(item);
    }
}
