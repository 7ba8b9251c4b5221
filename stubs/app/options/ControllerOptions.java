package app.options;

/** Stand-in for the options app.controller.DefaultController passes to its base. */
public final class ControllerOptions {
    public final Object value;

    public ControllerOptions(Object value) {
        this.value = value;
    }
}
