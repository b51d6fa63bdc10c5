/*
 * Times named tasks through one shared map: logStart stores the current time under the name, and
 * logEnd removes it to log the elapsed milliseconds.
 */
package io.pritatec.utils.util;

import io.pritatec.log.Logger;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Logs when a task starts and ends, and how long it ran.
 */
public class TaskLog {

    /**
     * Concurrent so tasks on different threads can log; a repeated start overwrites the earlier
     * time, and an end with no start logs no duration.
     */
    private static final Map<String, Long> startTimes = new ConcurrentHashMap<>();

    public static void logStart(String name) {
        startTimes.put(name, System.currentTimeMillis());
        Logger.d(name + " start");
    }

    public static void logEnd(String name) {
        Long start = startTimes.remove(name);
        Logger.d(name + " end" + (start == null ? "" : " in " + (System.currentTimeMillis() - start) + " ms"));
    }
}
