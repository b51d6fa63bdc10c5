package io.pritatec.state.view

import android.view.View
import android.view.ViewGroup
import io.pritatec.log.Logger

/**
 *
 * StateView 管理类，用来接管所有的 StateView 的创建和隐藏/显示。
 * stateLayout 有一个接口可以自定义实现 StateView 是如何被显示/隐藏的。
 *
 *
 */
class StateViewManager(private val stateLayout: ViewGroup) {

    private val creators = HashMap<String, StateViewCreator>()
    private val stateViews = HashMap<String, View>()

    /**
     * setListeners replaces this list rather than adding to it; listeners are called in list
     * order.
     */
    private var listeners: List<StateViewListener> = mutableListOf()

    private fun assertCreatorExists(s: String) {
        // the lazy message only logs, so the exception carries the Unit value as its message
        check(creators.containsKey(s)) {
            Logger.e("The View for stateViewKey is null")
        }
    }

    private fun verifyViewCreated(s: String, view: View?) {
        if (view == null) {
            throw IllegalStateException("Please add the IStateViewCreator corresponding to $s")
        }
    }

    fun setListeners(listeners: List<StateViewListener>) {
        this.listeners = listeners
    }

    fun show() {
        if (stateLayout.visibility != View.VISIBLE) {
            stateLayout.visibility = View.VISIBLE
            notifyShowLayout()
        }
    }

    /**
     * Registers a creator under its state key.
     *
     * @param creator the creator to register; null is ignored
     */
    fun addCreator(creator: StateViewCreator?) {
        creator?.apply {
            // A later creator with the same key replaces the earlier one, but a view already
            // cached for that key stays in use.
            creators[stateKey] = creator
        }
    }

    private fun getOrCreateView(key: String): View? {
        var view = stateViews[key]
        if (view == null) {
            // Cannot be null here, because selectStateView checks the creator with
            // assertCreatorExists first.
            val creator = creators[key]!!
            view = creator.attachStateView(stateLayout)
            view?.apply {
                visibility = View.VISIBLE
            }
        }
        return view
    }

    /**
     * select a [StateViewCreator] to inflate the view
     * The real view wil be saved and
     * the real view corresponding to the specified [StateViewCreator]'s view key
     * will be set to VISIBLE , the others will be set to GONE
     *
     * @param stateViewKey The type of state, corresponding to a stateView
     */
    fun selectStateView(stateViewKey: String) {
        // Runs before the key check, so the layout is shown and listeners notified even when the
        // key then fails.
        show()
        assertCreatorExists(stateViewKey)

        val view = getOrCreateView(stateViewKey)
        verifyViewCreated(stateViewKey, view)
        // Only the first view per key is stored, and it must be stored before updateVisibility so
        // the selected view is in the map it walks.
        cacheView(stateViewKey, view)
        updateVisibility(stateViewKey)
        notifyShowStateView(stateViewKey, view)
    }

    private fun updateVisibility(key: String) {
        // Views of other keys are only set GONE, never removed, so switching back reuses them.
        for ((key1, value) in stateViews) {
            if (key1 == key) {
                value.visibility = View.VISIBLE
            } else {
                value.visibility = View.GONE
            }
        }
    }

    @Synchronized
    private fun cacheView(key: String, view: View?) {
        if (!stateViews.containsKey(key) && view != null) {
            stateViews[key] = view
        }
    }

    fun notifyHideLayout() {
        for (listener in listeners) {
            listener.hideStateLayout(stateLayout)
        }
    }

    fun notifyShowLayout() {
        for (listener in listeners) {
            listener.showStateLayout(stateLayout)
        }
    }

    fun hide() {
        // Listeners hear only real changes; repeated hide or show calls do not notify twice.
        if (stateLayout.visibility != View.GONE) {
            stateLayout.visibility = View.GONE
            notifyHideLayout()
        }
    }

    fun notifyShowStateView(stateViewKey: String, view: View?) {
        for (listener in listeners) {
            listener.showStateView(stateViewKey, view)
        }
    }

    interface StateViewListener {
        fun showStateLayout(layout: ViewGroup)
        fun hideStateLayout(layout: ViewGroup)
        fun showStateView(viewKey: String, view: View?)
        fun hideStateView(viewKey: String, view: View?)
    }

}
