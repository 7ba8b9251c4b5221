// Stand-in for WorkManager's WorkProgressUpdater: compile-only, for the library code that the decompiler left in the app's files.
package i1;

public class r_2 {
    public static String c = "WorkProgressUpdater";
    public WorkDatabase a;

    public static class WorkDatabase {
        public void c() {
        }

        public void i() {
        }

        public void g() {
        }

        public WorkSpecDao q() {
            return new WorkSpecDao();
        }

        public m5.q_2 p() {
            return new m5.q_2();
        }
    }

    public static class WorkSpecDao {
        public h1.j_2 l(String id) {
            // Always null; WorkManager's dao returns the stored spec.
            return null;
        }
    }
}
