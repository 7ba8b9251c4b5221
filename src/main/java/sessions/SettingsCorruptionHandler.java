/*
 * Singleton handler given a StoreCorruptionException. It logs a warning naming the current process
 * and returns a new EditablePrefs(true) that replaces the corrupt settings. The process name comes
 * from Process.myProcessName on API 33 and later, from Application.getProcessName on API 28 to 32,
 * and from ProcessUtils on older versions or when that call returns null, with an empty string as
 * the final fallback.
 */
package sessions;

import android.app.Application;
import android.os.Build;
import android.os.Process;
import android.util.Log;

import datastore.StoreCorruptionException;
import functions.UnaryFunction;
import prefs.EditablePrefs;
import process.ProcessUtils;
import app.reflect.LambdaBase;
import app.reflect.Preconditions;

/**
 * 重置损坏的Settings
 */
public final class SettingsCorruptionHandler extends LambdaBase implements UnaryFunction {
    public static final SettingsCorruptionHandler INSTANCE = new SettingsCorruptionHandler(1);

    public SettingsCorruptionHandler(int arity) {
        super(arity);
    }

    /**
     *
     * @return 返回空值覆盖设置
     */
    @Override
    public final Object invoke(Object o) {
        StoreCorruptionException exception = (StoreCorruptionException) o;
        // Throws if the handler is given a null exception.
        Preconditions.checkNotNullParameter(exception, "ex");
        StringBuilder sb = new StringBuilder();
        sb.append("CorruptionException in settings DataStore in ");
        int sdk_verion = Build.VERSION.SDK_INT;
        String processName = "";
        // Process.myProcessName exists from API 33 and Application.getProcessName from API 28,
        // which is why the checks run in this order.
        if (sdk_verion >= 33) {
            processName = Process.myProcessName();
            Preconditions.checkNotNullExpressionValue(processName, "myProcessName()");
        } else if (sdk_verion < 28 || (processName = Application.getProcessName()) == null) {
            processName = ProcessUtils.getProcessName();
            if (processName == null) {
                processName = "";
            }
        }
        sb.append(processName);
        sb.append('.');
        String sb2 = sb.toString();
        Log.w("SessionsSettings", sb2, exception); //打印
        return new EditablePrefs(true);
    }
}
