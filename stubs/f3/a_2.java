// Stand-in for an R8-renamed class of Google's Datatransport (DefaultScheduler), under the name the decompiled library code merged
// into app/picker/CallbackDispatcher and ThumbnailTask gives it. Only that library code uses it; no job reaches it.
package f3;

import java.util.logging.Logger;

public class a_2 {
    /** The backend registry. */
    public interface Registry {
        b3.f_2 a(String backendName);
    }

    public static final Logger f = Logger.getLogger("DefaultScheduler");
    public Registry c;
    public i3.c_2 e;
}
