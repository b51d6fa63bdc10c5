package io.pritatec.library.binding.holder;

import android.app.Dialog;

import androidx.databinding.ViewDataBinding;

import io.pritatec.library.adapter.holder.BindingHolder;

/**
 * Holder of a view model shown in a dialog.
 */
public interface ListBindingHolder<T extends ViewDataBinding> extends BindingHolder<T> {

    /**
     * The dialog the layout is shown in.
     */
    Dialog getDialog();
}
