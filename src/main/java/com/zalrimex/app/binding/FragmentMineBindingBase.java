/*
 * Abstract base binding for the mine tab. It keeps a grid image, four nested BadgeBinding
 * instances and the MineTabViewModel for subclasses to bind.
 */
package com.zalrimex.app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalrimex.app.viewmodel.view.MineTabViewModel;

public abstract class FragmentMineBindingBase extends ViewDataBinding {
    @NonNull
    public final BadgeBinding badgeFourth;
    @NonNull
    public final ImageView gridImage;
    @NonNull
    public final BadgeBinding badgeFirst;
    @Bindable
    protected MineTabViewModel mViewModel;
    @NonNull
    public final BadgeBinding badgeSecond;
    @NonNull
    public final BadgeBinding badgeThird;

    /**
     * The badges are positional arguments from first to fourth. Each is registered as contained
     * right after it is assigned, so all four rebind through this binding.
     */
    protected FragmentMineBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ImageView gridImage, BadgeBinding badgeFirst, BadgeBinding badgeSecond, BadgeBinding badgeThird, BadgeBinding badgeFourth) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gridImage = gridImage;
        this.badgeFirst = badgeFirst;
        setContainedBinding(this.badgeFirst);
        this.badgeSecond = badgeSecond;
        setContainedBinding(this.badgeSecond);
        this.badgeThird = badgeThird;
        setContainedBinding(this.badgeThird);
        this.badgeFourth = badgeFourth;
        setContainedBinding(this.badgeFourth);
    }
}
