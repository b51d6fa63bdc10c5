package io.pritatec.utils;

import android.os.Process;

public class AppUtils {

    /**
     * Finishes every activity on the stack and ends the app's process.
     */
    public static void exitProcess() {
        // Activities are finished before the kill; nothing after killProcess is expected to run.
        ActivityUtils.finishAll();
        Process.killProcess(Process.myPid());
    }
}
