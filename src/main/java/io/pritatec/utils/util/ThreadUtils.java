/*
 * Runs work on a three-thread pool, a single-thread executor or the main looper, each pool created
 * lazily on its first task. Every task is wrapped in SafeRunnable, so its exceptions are logged
 * instead of propagated. clearHandlerCallbacks finds Handler fields on an object by reflection and
 * drops their pending main-thread messages.
 */
package io.pritatec.utils.util;

import android.os.Handler;
import android.os.Looper;

import io.pritatec.log.Logger;

import java.lang.reflect.Field;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class ThreadUtils {

    /**
     * Each pool is created on its first submit.
     */
    private static ExecutorService singleExecutor;
    private static ExecutorService fixedExecutor;
    private static Handler mainHandler;

    public static Handler getMainHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        } else if (mainHandler.getLooper() != Looper.getMainLooper()) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    public static Future<?> submitToFixedPool(Runnable task) {
        if (fixedExecutor == null) {
            fixedExecutor = Executors.newFixedThreadPool(3);
        }
        // SafeRunnable catches every Throwable, so the returned Future completes normally even
        // when the task fails, and get returns null.
        return fixedExecutor.submit(new SafeRunnable(task));
    }

    public static boolean postToMainThread(Runnable runnable) {
        // Handler.post returns false when the message could not be queued, such as while the main
        // looper is quitting.
        return getMainHandler().post(new SafeRunnable(runnable));
    }

    public static Future<?> submitToSinglePool(Runnable task) {
        if (singleExecutor == null) {
            singleExecutor = Executors.newSingleThreadExecutor();
        }
        // Tasks run one at a time, in submission order.
        return singleExecutor.submit(new SafeRunnable(task));
    }

    /**
     * 清除activity中拥有的handler
     */
    public static void clearHandlerCallbacks(Class<?> activity, Object target) {
        try {
            // Only fields declared by this class are scanned; inherited Handler fields are not.
            Field[] fields = activity.getDeclaredFields();
            if (fields == null || fields.length <= 0) {
                return;
            }
            for (Field field : fields) {
                field.setAccessible(true);
                if (Handler.class.isAssignableFrom(field.getType())) {
                    Handler handler = (Handler) field.get(target);
                    if (handler != null) {
                        // Only handlers on the main looper are cleared, and a null token removes
                        // every callback and message.
                        if (handler.getLooper() == Looper.getMainLooper()) {
                            handler.removeCallbacksAndMessages(null);
                        }
                    }
                    // The accessible flag is reset only for Handler fields.
                    field.setAccessible(false);
                }
            }
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * 可以自我捕获异常的runnable
     */
    public static class SafeRunnable implements Runnable {

        //待执行任务
        private Runnable task;

        public SafeRunnable(Runnable task) {
            this.task = task;
        }

        @Override
        public void run() {
            // Start and end are logged with the running thread's id; finally makes the end entry
            // appear even after a failure.
            TaskLog.logStart("runnable[" + Thread.currentThread().getId() + "]");
            try {
                task.run();
            } catch (Throwable throwable) {
                // Catching Throwable covers Errors too, so nothing the task throws reaches the
                // executor or the main looper.
                Logger.e("running task occurs exception:", throwable);
            } finally {
                TaskLog.logEnd("runnable[" + Thread.currentThread().getId() + "]");
            }
        }
    }
}
