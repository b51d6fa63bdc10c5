/*
 * Listens for JPush broadcasts and forwards only custom-message broadcasts to PushManager; every
 * other action is ignored.
 */
package io.pritatec.push.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import cn.jpush.android.api.JPushInterface
import io.pritatec.push.entity.PushEntity
import io.pritatec.push.manager.PushManager
import io.pritatec.utils.util.StringUtils

class PushReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val bundle = intent.extras

        if (StringUtils.equalsNonBlank(JPushInterface.ACTION_MESSAGE_RECEIVED, intent.action)) {
            val json = bundle?.getString(JPushInterface.EXTRA_MESSAGE)
            // The raw message text becomes the title, and every other field keeps its default.
            PushManager.INSTANCE.dispatch(context, PushEntity(title = json)
            )
        }
    }

}
