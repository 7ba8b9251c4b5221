package app.tasks;

/** Stand-in for Play services' TaskCompletionSource, under the name app.reporting uses. */
public final class TitleEditSheet {
    public Object result;
    public Exception exception;
    public boolean complete;
    /** The shown dialog, under the same name in app.ui.listener.ClearOnDismissListener (a sheet); dropped on dismiss. */
    public android.app.Dialog dialog;

    /**
     * A second call overwrites the result here, unlike TaskCompletionSource, which throws once the
     * task is complete.
     */
    public void setResult(Object result) {
        this.result = result;
        this.complete = true;
    }

    public void setException(Exception exception) {
        this.exception = exception;
        this.complete = true;
    }
}
