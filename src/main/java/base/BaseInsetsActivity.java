package base;

import app.ui.BaseActivity;

/**
 * An activity that hosts screens through BaseActivity's navigator on the content view;
 * getFragmentClass names the screen type it hosts.
 */
public abstract class BaseInsetsActivity extends BaseActivity {
    /**
     * Subclasses return the screen class; nothing in this class calls it.
     */
    public abstract Class getFragmentClass();
}
