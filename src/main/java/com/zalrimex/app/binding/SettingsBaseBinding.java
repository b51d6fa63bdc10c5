/*
 * Abstract base binding that keeps the non-null root LinearLayout a subclass passes in and
 * declares a bindable settingsData field, typed as SearchRecommendItem, for subclasses to set.
 */
package com.zalrimex.app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalrimex.app.viewmodel.item.SearchRecommendItem;

public abstract class SettingsBaseBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;

    protected SettingsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  LinearLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }

    @Bindable
    protected SearchRecommendItem settingsData;
}
