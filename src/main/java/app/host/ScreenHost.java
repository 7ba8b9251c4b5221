package app.host;

/**
 * An activity that hosts the app's navigator screens (app.ui.BaseActivity).
 */
public interface ScreenHost {
}
