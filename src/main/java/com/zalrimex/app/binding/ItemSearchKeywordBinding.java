/*
 * Abstract base binding for a search keyword list item: it exposes the TextView for the word and
 * the SearchKeywordItem that subclasses bind into it.
 */
package com.zalrimex.app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalrimex.app.viewmodel.item.SearchKeywordItem;

public abstract class ItemSearchKeywordBinding extends ViewDataBinding {
    @NonNull
    public final TextView wordView;
    @Bindable
    protected SearchKeywordItem viewModel;

    protected ItemSearchKeywordBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView wordView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.wordView = wordView;
    }
}
