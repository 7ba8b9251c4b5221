package app.base;

import app.options.ControllerOptions;

/** Stand-in for the base of app.controller.DefaultController, which holds its options. */

public abstract class BaseController {
    public final ControllerOptions options;

    public BaseController(ControllerOptions options) {
        this.options = options;
    }
}
