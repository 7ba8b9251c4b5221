/*
 * BaseController subclass whose only constructor passes it ControllerOptions built with null.
 */
package app.controller;

import app.base.BaseController;

import app.options.ControllerOptions;

public final class DefaultController extends BaseController {
    public DefaultController() {
        super(new ControllerOptions(null));
    }
}
