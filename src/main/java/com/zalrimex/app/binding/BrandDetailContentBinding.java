/*
 * Abstract base binding for a brand detail screen inside a drawer. It holds icons, menu rows, text
 * labels, a navigation view and a nested swipe-recycler binding, all for a subclass to fill in.
 * The constructor stores each view it keeps and registers the nested binding as contained in this
 * one.
 */
package com.zalrimex.app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.zalrimex.app.viewmodel.view.BrandDetailContentViewModel;
import io.pritatec.viewmodel.binding.SwipeRecyclerViewModel;

/**
 * Base for the brand detail screen with its drawer. includeHfSwipeRecyclerBaseViewModel is the only nested binding, and
 * the remaining fields are plain views.
 */
public abstract class BrandDetailContentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconOne;
    @NonNull
    public final View dividerView;
    @NonNull
    public final LinearLayout menuItemFive;
    @NonNull
    public final LinearLayout menuItemThree;
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final ImageView iconThree;
    @NonNull
    public final ImageView iconFour;
    @NonNull
    public final SwipeRecyclerViewModel includeHfSwipeRecyclerBaseViewModel;
    @NonNull
    public final TextView labelView;
    @NonNull
    public final TextView subLabelView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final NavigationView navigationView;
    @NonNull
    public final ImageView iconTwo;
    @NonNull
    public final LinearLayout menuItemFour;
    @NonNull
    public final LinearLayout menuItemOne;
    @Bindable
    protected BrandDetailContentViewModel mViewModel;

    /**
     * Arguments are positional, and their order differs from the field declarations, so a subclass
     * must pass the views in exactly this parameter order.
     */
    protected BrandDetailContentBinding(Object _bindingComponent, View _root, int _localFieldCount, DrawerLayout drawerLayout, SwipeRecyclerViewModel includeHfSwipeRecyclerBaseViewModel, ImageView iconOne, ImageView iconThree, ImageView iconTwo, ImageView iconFour, LinearLayout menuItemFive, LinearLayout menuItemFour, LinearLayout menuItemOne, LinearLayout menuItemThree, NavigationView navigationView, TextView labelView, TextView subLabelView, TextView textView, TextView titleView, View view, View view2, View view3, View dividerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drawerLayout = drawerLayout;
        this.includeHfSwipeRecyclerBaseViewModel = includeHfSwipeRecyclerBaseViewModel;
        // Registering the child right after assigning it ties the child to this binding, so its
        // rebind requests go through this parent.
        setContainedBinding(this.includeHfSwipeRecyclerBaseViewModel);
        this.iconOne = iconOne;
        this.iconThree = iconThree;
        this.iconTwo = iconTwo;
        this.iconFour = iconFour;
        this.menuItemFive = menuItemFive;
        this.menuItemFour = menuItemFour;
        this.menuItemOne = menuItemOne;
        this.menuItemThree = menuItemThree;
        this.navigationView = navigationView;
        this.labelView = labelView;
        this.subLabelView = subLabelView;
        this.titleView = titleView;
        this.dividerView = dividerView;
    }
}
