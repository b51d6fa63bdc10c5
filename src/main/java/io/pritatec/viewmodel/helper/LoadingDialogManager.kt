package io.pritatec.viewmodel.helper

import android.content.Context
import io.pritatec.utils.ui.ResourceUtils
import io.pritatec.viewmodel.R
import io.pritatec.viewmodel.dialog.MessageDialog

/**
 * Holds at most one dialog; showMessage reuses it and only updates its text, so the Context of the
 * first call stays in use until dismiss clears it.
 */
object LoadingDialogManager {

    private var dialog: MessageDialog? = null

    @JvmField
    val instance = this

    /**
     * 通过资源获得消息
     */
    @JvmStatic
    fun showMessageById(context: Context, msgId: Int) {
        showMessage(context, ResourceUtils.getString(msgId))
    }

    fun showLoading(context: Context) {
        showMessage(context, ResourceUtils.getString(R.string.loading))
    }

    fun showMessage(context: Context, message: String) {
        if (dialog?.isShowing == true) {
            dialog?.setMessage(message)
        }

        if (dialog == null) {
            dialog = MessageDialog(context)
        }
        dialog?.setMessage(message)
        dialog?.show()
    }

    /**
     * 关闭对话框
     */
    @JvmStatic
    fun dismiss() {
        if (dialog?.isShowing == true) {
            dialog?.dismiss()
        }
        // Cleared even when not showing, so the next showMessage builds a new dialog with a fresh
        // Context.
        dialog = null
    }
}
