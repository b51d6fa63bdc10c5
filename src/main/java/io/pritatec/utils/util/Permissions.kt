/*
 * Checks and requests runtime permissions through the assent library and reports one Boolean to a
 * ClickAction callback. If every permission is already granted, the callback receives true at once
 * and no prompt is shown. Otherwise assent asks for the whole list, and the callback receives true
 * only if every permission in it was granted. The private lists group permissions by feature, and
 * the one-argument overload always requests the storage group.
 */
package io.pritatec.utils.util

import android.app.Activity
import com.afollestad.assent.Permission
import com.afollestad.assent.askForPermissions
import com.afollestad.assent.isAllGranted
import io.pritatec.utils.functions.ClickAction

class Permissions {
    companion object {
        // 这个列表需要在Manifest里面声明
        private val STORAGE_PERMISSIONS = listOf(Permission.WRITE_EXTERNAL_STORAGE, Permission.READ_EXTERNAL_STORAGE)
        /**
         * The camera group also includes both storage permissions, so requesting it asks for all
         * three.
         */
        private val CAMERA_PERMISSIONS = listOf(Permission.WRITE_EXTERNAL_STORAGE, Permission.READ_EXTERNAL_STORAGE, Permission.CAMERA)
        private val LOCATION_PERMISSIONS = listOf(Permission.ACCESS_FINE_LOCATION, Permission.ACCESS_COARSE_LOCATION)
        private val CONTACT_PERMISSIONS = listOf(Permission.READ_CONTACTS, Permission.WRITE_CONTACTS)
        private val CALL_LOG_PERMISSIONS = listOf(Permission.READ_CALL_LOG, Permission.WRITE_CALL_LOG)
        private val CALL_PHONE_PERMISSIONS = listOf(Permission.CALL_PHONE)

        /**
         * Only this overload is static for Java callers; the other two must be reached through
         * Companion.
         */
        @JvmStatic
        fun requestPermission(activity: Activity, resultCallback: ClickAction<Boolean>) {
            requestPermission(activity, STORAGE_PERMISSIONS, resultCallback)
        }

        fun requestPermission(activity: Activity, permissions:List<Permission>, resultCallback: ClickAction<Boolean>) {
            return if (hasPermissions(activity, permissions)) {
                resultCallback.call(true)
            } else {
                activity.askForPermissions(*permissions.toTypedArray()){
                    // A partial grant still yields false, because every permission in the
                    // requested list is checked.
                    resultCallback.call(it.isAllGranted(*permissions.toTypedArray()))
                }
            }
        }

        fun hasPermissions(activity:Activity, permissions:List<Permission>): Boolean {
            return activity.isAllGranted(*permissions.toTypedArray())
        }

    }
}
