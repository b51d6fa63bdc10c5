/*
 * Abstract base binding for a row with an avatar image, a container layout, a text label and a
 * divider view. Each is stored as a public non-null field from the subclass constructor, alongside
 * a bindable itemData header view model.
 */
package com.zalrimex.app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalrimex.app.viewmodel.view.BrandDetailHeaderViewModel;

public abstract class ViewHolderBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatarView;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView label;
    @NonNull
    public final View divider;

    protected ViewHolderBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    ImageView iconView, ImageView avatarView, LinearLayout container, TextView label, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.container = container;
        this.label = label;
        this.divider = divider;
    }

    @Bindable
    protected BrandDetailHeaderViewModel itemData;
}
