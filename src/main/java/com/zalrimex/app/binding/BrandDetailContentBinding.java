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
 * Base for the brand detail screen with its drawer. menuBinding is the only nested binding, and
 * the remaining fields are plain views.
 */
public abstract class BrandDetailContentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final View dividerView;
    @NonNull
    public final LinearLayout firstItem;
    @NonNull
    public final LinearLayout fourthItem;
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final SwipeRecyclerViewModel menuBinding;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final TextView addressText;
    @NonNull
    public final NavigationView navigationView;
    @NonNull
    public final ImageView searchIcon;
    @NonNull
    public final LinearLayout secondItem;
    @NonNull
    public final LinearLayout thirdItem;
    @Bindable
    protected BrandDetailContentViewModel drawerModel;

    /**
     * Arguments are positional, and several share a type (four ImageViews, four LinearLayouts,
     * several TextViews and Views). Swapping two of them still compiles but wires the wrong view
     * to the field.
     */
    protected BrandDetailContentBinding(Object _bindingComponent, View _root, int _localFieldCount, DrawerLayout drawerLayout, SwipeRecyclerViewModel menuBinding, ImageView avatarImage, ImageView iconImage, ImageView searchIcon, ImageView closeIcon, LinearLayout firstItem, LinearLayout secondItem, LinearLayout thirdItem, LinearLayout fourthItem, NavigationView navigationView, TextView nameText, TextView phoneText, TextView textView, TextView addressText, View view, View view2, View view3, View dividerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drawerLayout = drawerLayout;
        this.menuBinding = menuBinding;
        // Registered as contained, so rebind requests from the menu binding go through this
        // binding.
        setContainedBinding(this.menuBinding);
        this.avatarImage = avatarImage;
        this.iconImage = iconImage;
        this.searchIcon = searchIcon;
        this.closeIcon = closeIcon;
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.thirdItem = thirdItem;
        this.fourthItem = fourthItem;
        this.navigationView = navigationView;
        this.nameText = nameText;
        this.phoneText = phoneText;
        this.addressText = addressText;
        this.dividerView = dividerView;
    }
}
