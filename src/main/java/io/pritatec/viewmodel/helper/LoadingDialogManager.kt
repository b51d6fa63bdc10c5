package io.pritatec.viewmodel.helper

import android.content.Context
import io.pritatec.utils.ui.ResourceUtils
import io.pritatec.viewmodel.R
import io.pritatec.viewmodel.dialog.MessageDialog

/**
 * Holds at most one dialog; showMessage reuses it and only updates its text while the Context stays
 * the same, and builds a new dialog when a different Context is passed.
 */
object LoadingDialogManager {

    private var dialog: MessageDialog? = null

    private var dialogContext: Context? = null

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

        if (dialog == null || dialogContext !== context) {
            dialog = MessageDialog(context)
            dialogContext = context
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
        dialogContext = null
    }
}
