/*
 * Posts one system notification for a push entity. On API 26+ it first registers a channel named
 * after the package. It then builds the notification with the entity title, vibration, lights and
 * the default sound. A tap sends a broadcast that carries the entity to a receiver class under
 * appRootPath. Each notification reuses one tag and id, so a newer push replaces the one shown
 * before it.
 */
package io.pritatec.push.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.RingtoneManager
import android.os.Build
import androidx.annotation.DrawableRes
import androidx.core.app.NotificationCompat
import io.pritatec.push.entity.PushEntity
import io.pritatec.utils.R
import io.pritatec.utils.ui.ResourceUtils
import io.pritatec.utils.util.StringUtils

class NotificationHelper {
    companion object {
        fun showNotification(
            context: Context,
            dataKey: String = "data",
            entity: PushEntity
        ) {
            val manager = context
                .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Creating a channel that already exists does not reset the user's settings for it, so
            // this can run on every call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Create the NotificationChannel, but only on API 26+
                val channel = NotificationChannel(
                    context.packageName,
                    "channel",
                    NotificationManager.IMPORTANCE_DEFAULT
                )
                manager.createNotificationChannel(channel)
            }
            // The channel id here matches the one registered above. On API 26+ the channel's
            // settings take the place of the defaults and lights set on this builder.
            val builder = NotificationCompat
                .Builder(context, context.packageName)
                .setDefaults(NotificationCompat.DEFAULT_VIBRATE or NotificationCompat.DEFAULT_LIGHTS)
                .setContentTitle(StringUtils.nullToEmpty(entity.title))
                .setWhen(System.currentTimeMillis())
                .setLights(Color.RED, 300, 1000)
                .setOnlyAlertOnce(true)
                .setSmallIcon(getNotificationIcon())
                .setContentIntent(buildPendingIntent(context, dataKey, entity))
                .setChannelId(context.packageName)
                .setColor(ResourceUtils.getColor(R.color.colorPrimary))
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))

            val notification = builder.build()
            // The tag is the package name and the id is a fixed resource int, so there is only
            // ever one slot.
            manager.notify(
                context.packageName,
                R.string.app_name,
                notification
            )
        }

        private fun buildPendingIntent(context: Context, dataKey: String, entity: PushEntity): PendingIntent {
            // The receiver class is built from this prefix. For a root of "a.b" the component
            // becomes "a.b.receiver.NotificationReceiver".
            if (NotificationHelper.appRootPath.length <= 0) {
                throw IllegalStateException("Please configure the NotificationHelper.APP_ROOT_PATH!!!")
            }
            val intent = Intent()
            intent.component = ComponentName(context.packageName, NotificationHelper.appRootPath + ".receiver.NotificationReceiver")
            // PushEntity is Parcelable, so it goes in as a parcel under dataKey, which is "data"
            // by default.
            intent.putExtra(dataKey, entity)
            // The receiver opens the linked page only for this action.
            intent.action = "action_message_opened"
            // Request code 0 with FLAG_UPDATE_CURRENT makes every notification share one
            // PendingIntent. Its extras are replaced by the latest entity.
            return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        }

        @DrawableRes
        private fun getNotificationIcon(): Int {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                return R.drawable.ic_launcher
            } else {
                return R.drawable.ic_launcher
            }
        }
        val appRootPath = "com.zalrimex.app"
    }
}
