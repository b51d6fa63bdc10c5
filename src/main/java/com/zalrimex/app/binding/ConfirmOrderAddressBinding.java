/*
 * Holds the views of one inflated address card and its bindable view model, for a concrete
 * subclass to fill in and update. The constructor receives each view already found in the layout
 * and keeps it in a final field. Callers therefore read the views straight from the binding
 * instead of looking them up. The subclass implements setViewModel, and getViewModel returns the
 * protected field, so it reflects whatever that implementation stores there.
 */
package com.zalrimex.app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the confirm-order address card (layout view_confirm_order_address).
 */
public abstract class ConfirmOrderAddressBinding extends ViewDataBinding {
    // views
    public final android.widget.EditText identityInput;
    /**
     * A constraint-layout Group applies visibility to all the views it references at once.
     */
    public final androidx.constraintlayout.widget.Group idCardLayout;
    public final android.widget.ImageView ivArrow;
    public final android.widget.ImageView editIconView;
    public final android.widget.LinearLayout identityCard;
    public final android.widget.TextView accentView;
    public final android.widget.TextView addressText;
    public final android.widget.TextView defaultBadge;
    public final android.widget.TextView selectedBorder;
    public final android.widget.TextView invalidHint;
    public final android.widget.TextView nameText;
    public final android.widget.TextView paymentNameText;
    public final android.widget.TextView paymentButton;
    public final android.widget.TextView phoneText;
    public final android.widget.TextView verifyButton;
    public final android.view.View accentBar;
    // variables
    @Bindable
    protected com.zalrimex.app.viewmodel.view.ConfirmOrderAddressViewModel viewModel;

    /**
     * _bindingComponent and _localFieldCount are passed unchanged to ViewDataBinding. The
     * component type declares no getters in this app.
     */
    protected ConfirmOrderAddressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText identityInput
        , androidx.constraintlayout.widget.Group idCardLayout
        , android.widget.ImageView ivArrow
        , android.widget.ImageView editIconView
        , android.widget.LinearLayout identityCard
        , android.widget.TextView accentView
        , android.widget.TextView addressText
        , android.widget.TextView defaultBadge
        , android.widget.TextView selectedBorder
        , android.widget.TextView invalidHint
        , android.widget.TextView nameText
        , android.widget.TextView paymentNameText
        , android.widget.TextView paymentButton
        , android.widget.TextView phoneText
        , android.widget.TextView verifyButton
        , android.view.View accentBar
    ) {
        // Java requires the base constructor to run first; each view field is then assigned once
        // and, being final, never changes.
        super(_bindingComponent, _root, _localFieldCount);
        this.identityInput = identityInput;
        this.idCardLayout = idCardLayout;
        this.ivArrow = ivArrow;
        this.editIconView = editIconView;
        this.identityCard = identityCard;
        this.accentView = accentView;
        this.addressText = addressText;
        this.defaultBadge = defaultBadge;
        this.selectedBorder = selectedBorder;
        this.invalidHint = invalidHint;
        this.nameText = nameText;
        this.paymentNameText = paymentNameText;
        this.paymentButton = paymentButton;
        this.phoneText = phoneText;
        this.verifyButton = verifyButton;
        this.accentBar = accentBar;
    }

    public abstract void setViewModel(@Nullable com.zalrimex.app.viewmodel.view.ConfirmOrderAddressViewModel viewModel);

    @Nullable
    public com.zalrimex.app.viewmodel.view.ConfirmOrderAddressViewModel getViewModel() {
        // Returns the field as last stored, which is null until a model has been stored in it.
        return viewModel;
    }
}
