/*
 * Abstract base for a row bound to an AmountDetailItem, keeping a title and a subtitle text view
 * that a subclass constructor passes in.
 */
package com.zalrimex.app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalrimex.app.viewmodel.item.AmountDetailItem;

public abstract class TitleBaseBinding2 extends ViewDataBinding   {

    /**
     * Null until a subclass setter stores an item.
     */
    @Bindable
    protected AmountDetailItem viewModel;
    public final TextView titleView;
    public final TextView subtitleView;

    protected TitleBaseBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleView
        , TextView subtitleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
