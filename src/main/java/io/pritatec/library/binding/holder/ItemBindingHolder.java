package io.pritatec.library.binding.holder;

import android.widget.PopupWindow;

import androidx.databinding.ViewDataBinding;

import io.pritatec.library.adapter.holder.BindingHolder;

/**
 * Holder of a view model shown in a popup window.
 */
public interface ItemBindingHolder<T extends ViewDataBinding> extends BindingHolder<T> {

    /**
     * The popup window the layout is shown in.
     */
    PopupWindow getPopupWindow();
}
