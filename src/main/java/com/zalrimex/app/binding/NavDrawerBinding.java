/*
 * Base binding for a layout built around a DrawerLayout and a NavigationView, exposing avatar and
 * action icons, account, coupon, help, logout, orders and settings containers, name, phone,
 * balance and version text, two dividers and an included header binding, with a bindable search
 * result view model. A subclass passes every view positionally through the constructor; the
 * included header is linked as a contained binding so the base class treats it as part of this
 * one.
 */
package com.zalrimex.app.binding;

import androidx.databinding.Bindable;

public abstract class NavDrawerBinding extends androidx.databinding.ViewDataBinding {

    // viewmodel
    @Bindable protected com.zalrimex.app.ui.page.SearchResultViewModel mViewModel;
    
    public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;
    public final io.pritatec.viewmodel.binding.SwipeRecyclerViewModel headerBinding;
    public final android.widget.ImageView ivAvatar;
    public final android.widget.ImageView ivArrow;
    public final android.widget.ImageView ivClose;
    public final android.widget.ImageView ivEdit;
    public final android.widget.ImageView ivMenu;
    public final android.widget.LinearLayout layoutAccount;
    public final android.widget.LinearLayout layoutCoupon;
    public final android.widget.LinearLayout layoutHelp;
    public final android.widget.LinearLayout layoutLogout;
    public final android.widget.LinearLayout layoutOrders;
    public final android.widget.LinearLayout layoutSettings;
    public final com.google.android.material.navigation.NavigationView navigationView;
    public final android.widget.TextView tvName;
    public final android.widget.TextView tvPhone;
    public final android.widget.TextView tvBalance;
    public final android.widget.TextView tvVersion;
    public final android.view.View dividerTop;
    public final android.view.View dividerBottom;
    /**
     * Arguments are positional, so a caller must pass each view in exactly this order; swapping
     * two views of the same type would compile and bind the wrong view silently.
     */
    protected NavDrawerBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.drawerlayout.widget.DrawerLayout drawerLayout
        , io.pritatec.viewmodel.binding.SwipeRecyclerViewModel headerBinding
        , android.widget.ImageView roundedImageView
        , android.widget.ImageView ivAvatar
        , android.widget.ImageView ivArrow
        , android.widget.ImageView ivClose
        , android.widget.ImageView ivEdit
        , android.widget.ImageView ivMenu
        , android.widget.LinearLayout layoutAccount
        , android.widget.LinearLayout layoutCoupon
        , android.widget.LinearLayout layoutHelp
        , android.widget.LinearLayout layoutLogout
        , android.widget.LinearLayout layoutOrders
        , android.widget.LinearLayout layoutSettings
        , com.google.android.material.navigation.NavigationView navigationView
        , android.widget.TextView tvName
        , android.widget.TextView tvPhone
        , android.widget.TextView textView5
        , android.widget.TextView tvBalance
        , android.widget.TextView tvVersion
        , android.view.View view2
        , android.view.View view3
        , android.view.View view4
        , android.view.View dividerTop
        , android.view.View dividerBottom
    ) {
        // The local field count is fixed by the caller and tells the base class how many
        // observables this binding can register.
        super(_bindingComponent, _root, _localFieldCount);
        this.drawerLayout = drawerLayout;
        this.headerBinding = headerBinding;
        // setContainedBinding reads the field, so it must follow the assignment; it links
        // headerBinding to this binding as its parent, so a rebind the header requests is routed
        // up to this binding.
        setContainedBinding(this.headerBinding);
        this.ivAvatar = ivAvatar;
        this.ivArrow = ivArrow;
        this.ivClose = ivClose;
        this.ivEdit = ivEdit;
        this.ivMenu = ivMenu;
        this.layoutAccount = layoutAccount;
        this.layoutCoupon = layoutCoupon;
        this.layoutHelp = layoutHelp;
        this.layoutLogout = layoutLogout;
        this.layoutOrders = layoutOrders;
        this.layoutSettings = layoutSettings;
        this.navigationView = navigationView;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
        this.tvBalance = tvBalance;
        this.tvVersion = tvVersion;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
    }
}
