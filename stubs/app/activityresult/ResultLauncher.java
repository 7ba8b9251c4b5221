package app.activityresult;

/** Stand-in for AndroidX ActivityResultLauncher, under the name the app/activityresult copy uses. */
public abstract class ResultLauncher {
    public abstract void launch(Object input);
}
