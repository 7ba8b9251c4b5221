// Stand-in for AndroidX lifecycle's ViewModelProvider.NewInstanceFactory.VIEW_MODEL_KEY, under the name the tree uses (app/support/core/AdHolder.kt).
package app.extraskeys;

public final class ViewModelKey {
    public static final ViewModelKey KEY = new ViewModelKey();

    private ViewModelKey() {}
}
