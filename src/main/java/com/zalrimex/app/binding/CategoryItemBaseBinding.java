/*
 * Base type for a category item binding: it holds the non-null icon and title views handed in by
 * the subclass constructor, plus the bindable category item that the subclass fills and reads.
 */
package com.zalrimex.app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalrimex.app.viewmodel.item.SecondLevelCategoryItem;

public abstract class CategoryItemBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView title;

    protected CategoryItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      ImageView icon, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.title = title;
    }

    /**
     * CategoryItemLayoutBinding assigns this in setCategory and reads it in executeBindings and in
     * its click callback, so it stays null until a category is set.
     */
    @Bindable
    protected SecondLevelCategoryItem category;
}
