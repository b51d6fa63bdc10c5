package io.pritatec.library.view.contract;

import android.app.Activity;

import androidx.databinding.ViewDataBinding;

import io.pritatec.library.adapter.holder.BindingHolder;

/**
 * A page-level holder: besides the binding it gives the activity that shows the page.
 */
public interface ViewInterface<T extends ViewDataBinding> extends BindingHolder<T> {

    /**
     * The activity hosting the page, which the binding alone does not give.
     */
    Activity getActivity();
}
