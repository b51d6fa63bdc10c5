// Stand-in for the JPush SDK (cn.jpush.android), which no registry serves. There is no push
// service behind it: init, debug mode and aliases are only recorded, and a message reaches the
// app's receivers when deliverMessage / deliverNotification / openNotification is called (by a
// test or a debug tool), as a broadcast limited to the app's package, like the SDK would send it.
// deliverNotification also shows the notification, whose tap sends the "opened" event.
package cn.jpush.android.api;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

public class JPushInterface {

    /** Action of the broadcast that carries a custom message. */
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    /** Extra holding the custom message text. */
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    /** Action of the broadcast to JPushMessageReceiver subclasses. */
    public static final String ACTION_RECEIVE_MESSAGE = "cn.jpush.android.intent.RECEIVE_MESSAGE";
    /** Extra of that broadcast: which callback it is for ("arrived" or "opened"). */
    public static final String EXTRA_EVENT = "cn.jpush.android.EVENT";
    /** Extra of that broadcast: the NotificationMessage. */
    public static final String EXTRA_NOTIFICATION_MESSAGE = "cn.jpush.android.NOTIFICATION_MESSAGE";

    public static final String EVENT_ARRIVED = "arrived";
    public static final String EVENT_OPENED = "opened";

    private static final String CHANNEL_ID = "jpush";

    private static int notificationId = 1;
    private static boolean debugMode;
    private static Context appContext;
    private static String alias;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    /**
     * This stub only records the alias. The JPush SDK also sends it to its server and reports the
     * outcome to onAliasOperatorResult, which this stub never calls.
     */
    public static void setAlias(Context context, int sequence, String newAlias) {
        alias = newAlias;
    }

    public static void deleteAlias(Context context, int sequence) {
        alias = null;
    }

    /** The alias set last, or null. */
    public static String getAlias() {
        return alias;
    }

    public static boolean isDebugMode() {
        return debugMode;
    }

    public static boolean isInitialized() {
        return appContext != null;
    }

    /** Delivers a custom message to the receivers of ACTION_MESSAGE_RECEIVED. */
    public static void deliverMessage(Context context, String message) {
        Intent intent = new Intent(ACTION_MESSAGE_RECEIVED);
        intent.setPackage(context.getPackageName());
        intent.putExtra(EXTRA_MESSAGE, message);
        context.sendBroadcast(intent);
    }

    /**
     * Shows the notification and tells the JPushMessageReceiver subclasses that it has arrived;
     * tapping it tells them that it has been opened.
     */
    public static void deliverNotification(Context context, NotificationMessage message) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID, "JPush", NotificationManager.IMPORTANCE_DEFAULT));
        }
        int id = notificationId++;
        PendingIntent tap = PendingIntent.getBroadcast(context, id,
                notificationEvent(context, EVENT_OPENED, message),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        manager.notify(id, new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(message.notificationTitle)
                .setContentText(message.notificationContent)
                .setAutoCancel(true)
                .setContentIntent(tap)
                .build());
        context.sendBroadcast(notificationEvent(context, EVENT_ARRIVED, message));
    }

    /** Tells the JPushMessageReceiver subclasses that a notification has been tapped. */
    public static void openNotification(Context context, NotificationMessage message) {
        sendNotificationEvent(context, EVENT_OPENED, message);
    }

    private static void sendNotificationEvent(Context context, String event, NotificationMessage message) {
        context.sendBroadcast(notificationEvent(context, event, message));
    }

    private static Intent notificationEvent(Context context, String event, NotificationMessage message) {
        Intent intent = new Intent(ACTION_RECEIVE_MESSAGE);
        intent.setPackage(context.getPackageName());
        intent.putExtra(EXTRA_EVENT, event);
        intent.putExtra(EXTRA_NOTIFICATION_MESSAGE, message);
        return intent;
    }
}
