// Stand-in for datatransport's JobInfoSchedulerService: compile-only, for the library code that the decompiler left in the app's files.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

public class JobInfoSchedulerService extends android.app.job.JobService {
    public static int a;

    @Override
    public boolean onStartJob(android.app.job.JobParameters params) {
        // Does no work and returns false here; the library's starts an upload and returns true.
        return false;
    }

    @Override
    public boolean onStopJob(android.app.job.JobParameters params) {
        return false;
    }
}
