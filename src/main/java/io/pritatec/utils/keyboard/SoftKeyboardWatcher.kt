/*
 * Detects the soft keyboard opening and closing by watching the height of the activity's visible
 * window frame. Construction registers the watcher as a global layout listener on the decor view.
 * Each layout pass compares the current visible height with the last height recorded. A shrink of
 * more than 200 px is reported as the keyboard being shown, and a growth of more than 200 px as it
 * being hidden, each with the size of the change. The activity and the decor view are held only
 * weakly.
 */
package io.pritatec.utils.keyboard

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import java.lang.ref.WeakReference

class SoftKeyboardWatcher private constructor(activity: Activity,
                          private val listener: OnSoftKeyBoardChangeListener
): ViewTreeObserver.OnGlobalLayoutListener {

    // 检测阈值
    private val threshold = 200
    // 这里保存一个弱引用防止对activity的引用造成内存泄漏
    private val activityRef:WeakReference<Activity> = WeakReference(activity)
    // 上一个窗口大小
    private var lastWindowHeight = 0
    // Window对应的DecorView
    private var decorViewRef:WeakReference<View>? = null

    init {
        attachListener()
    }

    companion object {
        @JvmStatic
        fun create(activity: Activity, onSoftKeyBoardChangeListener: OnSoftKeyBoardChangeListener) = SoftKeyboardWatcher(activity, onSoftKeyBoardChangeListener)
    }

    private fun attachListener() {
        val activity = activityRef.get() ?: return
        val window = activity.window ?: return
        val decorView = window.decorView
        decorViewRef = WeakReference<View>(decorView)
        decorViewRef?.get()?.apply {
            viewTreeObserver?.addOnGlobalLayoutListener(this@SoftKeyboardWatcher)
        }
    }

    private fun getVisibleHeight(): Int {
        val rect = Rect()
        decorViewRef?.get()?.apply {
            getWindowVisibleDisplayFrame(rect)
        }
        return rect.height()
    }

    override fun onGlobalLayout() {
        val height = getVisibleHeight()
        // Zero means no height has been recorded yet, so the first pass only sets the baseline.
        if (lastWindowHeight == 0) {
            lastWindowHeight = height
            return
        }

        if (lastWindowHeight == height) return

        // For example, a last height of 1800 and a current height of 1000 differ by 800, which
        // exceeds 200, so keyBoardShow(800) is called. A change of 200 or less leaves the baseline
        // untouched.
        if (lastWindowHeight - height > threshold) {
            // 当前窗口<上一个窗口，说明键盘弹出来了
            notifyKeyboardShown(height)
        } else if ((height - lastWindowHeight) > threshold) {
            // 当前窗口>上一个窗口，说明键盘收起去了
            notifyKeyboardHidden(height)
        }
    }

    private fun notifyKeyboardShown(windowHeight: Int) {
        // The listener is notified before the baseline is updated, so the reported difference is
        // measured against the old height.
        listener.keyBoardShow(lastWindowHeight - windowHeight)
        lastWindowHeight = windowHeight
    }

    private fun notifyKeyboardHidden(windowHeight: Int) {
        listener.keyBoardHide(windowHeight - lastWindowHeight)
        lastWindowHeight = windowHeight
    }

    interface OnSoftKeyBoardChangeListener {
        fun keyBoardShow(height: Int)
        fun keyBoardHide(height: Int)
    }

}
