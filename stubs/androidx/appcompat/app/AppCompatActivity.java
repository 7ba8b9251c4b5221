// Stand-in for androidx.appcompat.app.AppCompatActivity: a FragmentActivity whose base context
// carries the night mode and application locales set through AppCompatDelegate.
package androidx.appcompat.app;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {
    public AppCompatActivity() {}

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(AppCompatDelegate.applyTo(newBase));
    }
}
