/*
 * Abstract base binding that keeps the non-null contentContainer frame passed in by a subclass and
 * declares a bindable stateData view model for subclasses to set.
 */
package com.zalrimex.app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalrimex.app.viewmodel.item.TabMainItemViewModel;

public abstract class FrameContainerBaseBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout contentContainer;

    protected FrameContainerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        FrameLayout contentContainer, FrameLayout contentContainer2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentContainer = contentContainer;
    }

    @Bindable
    protected TabMainItemViewModel stateData;
}
