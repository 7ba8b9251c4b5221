package process;

/** Stand-in for the process-name lookup of Firebase Sessions (ProcessDetailsProvider), under the name the sessions copy uses. */
public final class ProcessUtils {
    private ProcessUtils() {
    }

    /** The name of this process from /proc/self/cmdline, null when it cannot be read. */
    public static String getProcessName() {
        try (java.io.FileInputStream in = new java.io.FileInputStream("/proc/self/cmdline")) {
            byte[] buffer = new byte[256];
            int n = in.read(buffer);
            int end = 0;
            while (end < n && buffer[end] != 0) {
                end++;
            }
            return end == 0 ? null : new String(buffer, 0, end);
        } catch (java.io.IOException e) {
            return null;
        }
    }
}
